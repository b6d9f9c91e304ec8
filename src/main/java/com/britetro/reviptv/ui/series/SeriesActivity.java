/*
 * Lists series for a key read from the launching intent. It builds a request with
 * createRequestBody, calls getSeriesItems, and on the main thread either fills a SeriesAdapter or
 * shows the error message in the text view. A click starts SeriesInfoActivity with the clicked
 * series' id as an extra. onDestroy disposes the one subscription, so no result reaches a
 * destroyed screen.
 */
package com.britetro.reviptv.ui.series;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.britetro.reviptv.QuickPlayerApp;
import com.britetro.reviptv.R;
import com.britetro.reviptv.adapter.SeriesAdapter;
import com.britetro.reviptv.ui.series_info.SeriesInfoActivity;

import app.repository.DataManager;
import app.util.AppSchedulerProvider;

import io.reactivex.disposables.Disposable;

import obfuse.NPStringFog;

/** The series of the list Home names (its key extra), from the panel; a click opens the series' info. */
public class SeriesActivity extends Activity implements SeriesAdapter.SeriesClickListener {
    private SeriesAdapter adapter;
    private Disposable loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screen);
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.series);
        TextView text = findViewById(R.id.tv_text);
        RecyclerView list = findViewById(R.id.rv_items);
        list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new SeriesAdapter(this, this);
        list.setAdapter(adapter);
        // the key Home puts under its hidden extra name
        String key = getIntent().getStringExtra(NPStringFog.decode(""));
        DataManager dataManager = QuickPlayerApp.getDataManager();
        // A new provider here yields the same io and main-thread schedulers the view models use.
        AppSchedulerProvider schedulers = new AppSchedulerProvider();
        // A missing extra leaves the key null, and it is passed to createRequestBody as is.
        loading = dataManager.getSeriesItems(dataManager.createRequestBody(key))
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(adapter::setItems, throwable -> text.setText(throwable.getMessage()));
    }

    @Override
    public void onSeriesClick(View view, int position) {
        Intent intent = new Intent(this, SeriesInfoActivity.class);
        // The extra name must match the one SeriesInfoActivity reads, and both come from the same
        // decode call.
        intent.putExtra(NPStringFog.decode(""), adapter.getItemAt(position).getSeriesId());
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        // Disposing drops a result still in flight, so the adapter and text view are not touched
        // after destroy.
        loading.dispose();
        super.onDestroy();
    }
}
