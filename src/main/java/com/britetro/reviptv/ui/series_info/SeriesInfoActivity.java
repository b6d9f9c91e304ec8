/*
 * Shows one series: its id as the title and, once getEpisodes answers for that id, the episodes
 * string filled with the list size, or else the error's message. onDestroy disposes the single
 * subscription.
 */
package com.britetro.reviptv.ui.series_info;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.britetro.reviptv.QuickPlayerApp;
import com.britetro.reviptv.R;

import app.repository.DataManager;
import app.util.AppSchedulerProvider;

import io.reactivex.disposables.Disposable;

import obfuse.NPStringFog;

/** One series (the id extra): its id and how many episodes the panel lists for it. */
public class SeriesInfoActivity extends Activity {
    private Disposable loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screen);
        // the series id Home puts under its hidden extra name
        String seriesId = getIntent().getStringExtra(NPStringFog.decode(""));
        ((TextView) findViewById(R.id.tv_title)).setText(seriesId);
        TextView text = findViewById(R.id.tv_text);
        DataManager dataManager = QuickPlayerApp.getDataManager();
        AppSchedulerProvider schedulers = new AppSchedulerProvider();
        // An empty list still shows a count, formatted as 0; a null id from a missing extra is
        // passed to createRequestBody unchanged.
        loading = dataManager.getEpisodes(dataManager.createRequestBody(seriesId))
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(episodes -> text.setText(getString(R.string.episodes, episodes.size())),
                        throwable -> text.setText(throwable.getMessage()));
    }

    @Override
    protected void onDestroy() {
        // Stops a late result from writing into the text view of a destroyed screen.
        loading.dispose();
        super.onDestroy();
    }
}
