/*
 * Home screen with two horizontal rows, one of series and one of movies, and the place where the
 * user moves to other screens. onCreate connects the view model's navigator, starts both loads and
 * then builds the rows. Each row observes the view model's LiveData and passes new lists to its
 * adapter. Button clicks reach this activity as HomeNavigator calls from the view model, and
 * poster taps arrive from the two adapters. Each one starts an activity, usually with an extra
 * that tells the target what to show. Pressing back asks for confirmation before the activity
 * closes.
 */
package com.britetro.reviptv.ui.home;

import android.app.ActivityOptions;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.britetro.reviptv.QuickPlayerApp;
import com.britetro.reviptv.R;
import com.britetro.reviptv.adapter.MovieAdapter;
import com.britetro.reviptv.adapter.SeriesAdapter;
import com.britetro.reviptv.ui.live.LiveActivity;
import com.britetro.reviptv.ui.movie_info.MovieInfoActivity;
import com.britetro.reviptv.ui.movies.MoviesActivity;
import com.britetro.reviptv.ui.series.SeriesActivity;
import com.britetro.reviptv.ui.series_info.SeriesInfoActivity;
import com.britetro.reviptv.ui.settings.SettingsActivity;
import com.britetro.reviptv.ui.trends.TrendsActivity;

import model.MovieItem;
import model.SeriesItem;

import databinding.HomeBinding;

import factory.ViewModelFactory;

import base.BaseActivity;

import java.util.List;

import obfuse.NPStringFog;

public class HomeActivity extends BaseActivity<HomeBinding, HomeViewModel>
        implements HomeNavigator, MovieAdapter.MovieClickListener,
        SeriesAdapter.SeriesClickListener {
    private SeriesAdapter seriesAdapter;
    private MovieAdapter movieAdapter;
    private HomeViewModel viewModel;
    private HomeBinding binding;
    /**
     * This field is set when the activity object is constructed, so the factory is ready by the
     * time createViewModel asks for it.
     */
    ViewModelFactory viewModelFactory = QuickPlayerApp.getViewModelFactory();


    /**
     * Builds the exit dialog from a custom layout and fills in its button, title and message text.
     * The window background is made transparent so only the layout's own background shows.
     */
    private void showExitDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Get the layout inflater
        LayoutInflater inflater = getLayoutInflater();
        final View layout = inflater.inflate(R.layout.dialog_message, null);
        Button yesButton = layout.findViewById(R.id.yes_button);
        Button cancelButton = layout.findViewById(R.id.cancel_button);
        TextView title = layout.findViewById(R.id.dialog_title);
        TextView message = layout.findViewById(R.id.dialog_text);

        yesButton.setText(getResources().getString(R.string.close));
        message.setText(getResources().getString(R.string.exit_message));
        title.setText(getResources().getString(R.string.close_app_title));
        builder.setView(layout);

        final AlertDialog dialog = builder.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
        // The listeners are attached after show() and still work, because they sit on the layout's
        // views, which the dialog keeps.
        yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Only the confirm button closes the screen. The dialog is dismissed first so it
                // is not left attached to a finishing activity.
                HomeActivity.this.finish();
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    private void updateMovies(List<MovieItem> movies) {
        movieAdapter.setItems(movies);
    }

    private void updateSeries(List<SeriesItem> series) {
        seriesAdapter.setItems(series);
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, HomeActivity.class);
    }

    /**
     * Needs binding and viewModel to be set, which onCreate does before calling it. Both rows
     * scroll sideways, and setHasFixedSize tells the RecyclerView that its own size does not
     * depend on the adapter's contents.
     */
    private void setupRecyclerViews() {
        // Series RecyclerView
        LinearLayoutManager seriesLayoutManager = new LinearLayoutManager(
                this, LinearLayoutManager.HORIZONTAL, false);
        binding.rvSeries.setLayoutManager(seriesLayoutManager);
        binding.rvSeries.setHasFixedSize(true);
        seriesAdapter = new SeriesAdapter(this, this);
        binding.rvSeries.setAdapter(seriesAdapter);

        // Movies RecyclerView
        LinearLayoutManager movieLayoutManager = new LinearLayoutManager(
                this, LinearLayoutManager.HORIZONTAL, false);
        binding.rvMovies.setLayoutManager(movieLayoutManager);
        binding.rvMovies.setHasFixedSize(true);
        movieAdapter = new MovieAdapter(this, this);
        binding.rvMovies.setAdapter(movieAdapter);

        // The observers push lists into the adapters, so they are registered only after both
        // adapters exist.
        observeData();
        // The expiry text is built by filling the account_will_expire_in format with the value the
        // data manager returns from getHost.
        binding.tvExpire.setText(String.format(getString(R.string.account_will_expire_in) , viewModel.getDataManager().getHost()));
    }

    private void observeData() {
        // The observers are tied to this activity's lifecycle. They deliver the latest list once
        // the activity is started and stop when it is destroyed.
        viewModel.getMovies().observe(this, this::updateMovies);
        viewModel.getSeries().observe(this, this::updateSeries);
    }

    @Override
    public void openSeriesCategories() {
        Intent intent = new Intent(this, SeriesActivity.class);
        // MoviesActivity and SeriesActivity read this extra to choose their mode. Each open method
        // here passes its own mode value.
        intent.putExtra(NPStringFog.decode(""), "series_cat");
        startActivity(intent);
    }

    @Override
    public HomeViewModel createViewModel() {
        // The provider returns the same HomeViewModel instance for this activity across
        // configuration changes. The instance is also kept in the field because onCreate and the
        // navigation callbacks read it there.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(HomeViewModel.class);
        return viewModel;
    }

    @Override
    public void openKidsMovies() {
        Intent intent = new Intent(this, MoviesActivity.class);
        intent.putExtra(NPStringFog.decode(""), "kids");
        startActivity(intent);
    }

    @Override
    public void openTopMovies() {
        Intent intent = new Intent(this, MoviesActivity.class);
        intent.putExtra(NPStringFog.decode(""), "movies_top");
        startActivity(intent);
    }

    @Override
    public void openLiveTv() {
        // Live type 0 and types 1 to 3 each start LiveActivity with their own extra. Any other
        // value opens nothing.
        switch (viewModel.getDataManager().getLiveType()) {
            case 0: {
                Intent intent = new Intent(this, LiveActivity.class);
                intent.putExtra(NPStringFog.decode(""), NPStringFog.decode(""));
                startActivity(intent);
                break;
            }
            case 1:
            case 2:
            case 3: {
                Intent intent = new Intent(this, LiveActivity.class);
                intent.putExtra(NPStringFog.decode(""), NPStringFog.decode(""));
                startActivity(intent);
                break;
            }
        }
    }

    @Override
    public void onSeriesClick(View view, int position) {
        // The position comes from the adapter's click. The poster view inside the tapped item is
        // shared with the next screen through the transition name transition_poster, so the
        // clicked item must contain iv_poster.
        SeriesItem series = seriesAdapter.getItemAt(position);
        Intent intent = new Intent(this, SeriesInfoActivity.class);
        intent.putExtra(NPStringFog.decode(""), series.getSeriesId());
        ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(this,
                view.findViewById(R.id.iv_poster), getString(R.string.transition_poster));
        // The options bundle is passed along so the shared-element animation runs when the new
        // activity opens.
        startActivity(intent, options.toBundle());
    }

    @Override
    public void openTopSeries() {
        Intent intent = new Intent(this, SeriesActivity.class);
        intent.putExtra(NPStringFog.decode(""), "series_top");
        startActivity(intent);
    }

    @Override
    public void onMovieClick(View view, int position) {
        MovieItem movie = movieAdapter.getItemAt(position);
        Intent intent = new Intent(this, MovieInfoActivity.class);
        intent.putExtra(NPStringFog.decode(""), movie.getId());
        ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(this,
                view.findViewById(R.id.iv_poster), getString(R.string.transition_poster));
        startActivity(intent, options.toBundle());
    }

    @Override
    public int getVariableId() {
        return 1;
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back never closes the screen directly. It always goes through
        // the confirm dialog.
        showExitDialog();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is read only after super.onCreate has run, since that is where the base
        // class sets up the content view.
        binding = getViewDataBinding();
        viewModel.setNavigator(this);
        // The loads start before the rows are built. Results arrive later on the UI scheduler, and
        // LiveData keeps the latest value, so nothing is lost before observeData runs.
        viewModel.loadMovies();
        viewModel.loadSeries();
        setupRecyclerViews();

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onPostResume() {
        super.onPostResume();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public int getLayoutId() { return R.layout.activity_home; }

    @Override
    public void openTrends() {
        startActivity(new Intent(this, TrendsActivity.class));
    }

    @Override
    public void openSettings() {
        startActivity(new Intent(this, SettingsActivity.class));
    }

    @Override
    public void openNetflixMovies() {
        Intent intent = new Intent(this, MoviesActivity.class);
        intent.putExtra(NPStringFog.decode(""), "movies_netflix");
        startActivity(intent);
    }

    @Override
    public void openShahidMovies() {
        Intent intent = new Intent(this, MoviesActivity.class);
        intent.putExtra(NPStringFog.decode(""), "movies_shahid");
        startActivity(intent);
    }

    @Override
    public void openMovieCategories() {
        Intent intent = new Intent(this, MoviesActivity.class);
        intent.putExtra(NPStringFog.decode(""), "movies_cat");
        startActivity(intent);
    }
}
