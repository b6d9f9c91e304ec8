/*
 * Lists trending movies: getMovies is called with the request body createRequestBody builds for
 * "trends". The results fill a MovieAdapter on the main thread, and a failure shows its message in
 * the text view. A click opens MovieInfoActivity with the clicked movie's id, and onDestroy
 * disposes the pending load.
 */
package com.britetro.reviptv.ui.trends;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.britetro.reviptv.QuickPlayerApp;
import com.britetro.reviptv.R;
import com.britetro.reviptv.adapter.MovieAdapter;
import com.britetro.reviptv.ui.movie_info.MovieInfoActivity;

import app.repository.DataManager;
import app.util.AppSchedulerProvider;

import io.reactivex.disposables.Disposable;

import obfuse.NPStringFog;

/** The trending movies, from the panel; a click opens the movie's info. */
public class TrendsActivity extends Activity implements MovieAdapter.MovieClickListener {
    private MovieAdapter adapter;
    private Disposable loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screen);
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.trends);
        TextView text = findViewById(R.id.tv_text);
        RecyclerView list = findViewById(R.id.rv_items);
        list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new MovieAdapter(this, this);
        list.setAdapter(adapter);
        DataManager dataManager = QuickPlayerApp.getDataManager();
        AppSchedulerProvider schedulers = new AppSchedulerProvider();
        // The section key is fixed here, so unlike SeriesActivity this screen reads no extra.
        loading = dataManager.getMovies(dataManager.createRequestBody("trends"))
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(adapter::setItems, throwable -> text.setText(throwable.getMessage()));
    }

    @Override
    public void onMovieClick(View view, int position) {
        Intent intent = new Intent(this, MovieInfoActivity.class);
        // the extra name Home hands MovieInfoActivity the movie under (hidden)
        intent.putExtra(NPStringFog.decode(""), adapter.getItemAt(position).getId());
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        // Disposing stops a late result from filling the adapter of a destroyed screen.
        loading.dispose();
        super.onDestroy();
    }
}
