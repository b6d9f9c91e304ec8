/*
 * Shows the details of one VOD movie, whose id comes from the launching intent, and lets the user
 * play it, watch its trailer or toggle it as a favourite. onCreate registers the activity as the
 * ViewModel's navigator, asks the ViewModel to load the movie and observes its LiveData; bindMovie
 * then stores the movie and updates the buttons. The ViewModel's click handlers call back into
 * playMovie, playTrailer and onFavoriteClick, which all read the stored movie. The favourite state
 * is read from and written to the data manager.
 */
package com.britetro.reviptv.ui.movie_info;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import base.BaseActivity;

import com.britetro.reviptv.QuickPlayerApp;
import com.britetro.reviptv.R;
import com.britetro.reviptv.ui.vod_exo.VodActivity;
import com.britetro.reviptv.ui.vod_vlc.VodVlcActivity;
import com.britetro.reviptv.ui.youtube.YouTubePlayerActivity;

import databinding.ActivityMovieInfoBinding;

import factory.ViewModelFactory;

import model.SeriesCategory;

import obfuse.NPStringFog;

import app.util.IntentHelper;

public class MovieInfoActivity extends BaseActivity<ActivityMovieInfoBinding, MovieInfoViewModel> implements MovieInfoView {

    ViewModelFactory viewModelFactory = QuickPlayerApp.getViewModelFactory();
    ActivityMovieInfoBinding binding;
    MovieInfoViewModel viewModel;
    /**
     * Stays null until the first LiveData emission reaches bindMovie; the play, trailer and
     * favourite callbacks all read it.
     */
    private SeriesCategory movie;

    private boolean isFavorite(String vodId) {
        return viewModel.getDataManager().isVodFavorite(vodId);
    }

    private void bindMovie(SeriesCategory movie){
        this.movie = movie;
        // The trailer button is only ever made visible here, never hidden, so its default
        // visibility comes from the layout.
        if (!this.movie.getTrailer().isEmpty()) {
            binding.trailerButton.setVisibility(View.VISIBLE);
        }
        if (isFavorite(this.movie.getStreamId())) {
            binding.favoriteButton.setText(getResources().getString(R.string.remove_fav));
        } else {
            binding.favoriteButton.setText(getResources().getString(R.string.add_fav));
        }
    }

    /**
     * Reads the current favourite state and writes the opposite flag (1 adds, 0 removes). The
     * button label is changed at once, without waiting for the write.
     */
    private void toggleFavorite(String vodId) {
        if (isFavorite(vodId)) {
            viewModel.setFavorite(0, vodId);
            binding.favoriteButton.setText(getResources().getString(R.string.add_fav));
        } else {
            viewModel.setFavorite(1, vodId);
            binding.favoriteButton.setText(getResources().getString(R.string.remove_fav));
        }
    }

    @Override
    public MovieInfoViewModel createViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(MovieInfoViewModel.class);
        return viewModel;
    }

    @Override
    public void playMovie() {
        // Picks the first link, in the order main, alt, backup, extra, that differs from the
        // decoded constant; if none does, the constant itself is used.
        String mUrl;

        if (!movie.getLinks().getMainUrl().equals(NPStringFog.decode(""))) {
            mUrl = movie.getLinks().getMainUrl();
        } else if (!movie.getLinks().getAltUrl().equals(NPStringFog.decode(""))) {
            mUrl = movie.getLinks().getAltUrl();
        } else if (!movie.getLinks().getBackupUrl().equals(NPStringFog.decode(""))) {
            mUrl = movie.getLinks().getBackupUrl();

        } else if (!movie.getLinks().getExtraUrl().equals(NPStringFog.decode(""))) {
            mUrl = movie.getLinks().getExtraUrl();
        } else {
            mUrl = NPStringFog.decode("");
        }
        Intent launchIntent;
        // Player types 0 and 1 open in-app players with the movie name and URL as extras. Type 2
        // and any other value hand the URL to an external package, or open its market page if that
        // package is not installed.
        switch (viewModel.getDataManager().getPlayerType()) {
            case 0:
                launchIntent = new Intent(this, VodVlcActivity.class);

                launchIntent.putExtra("", movie.getName());
                launchIntent.putExtra(NPStringFog.decode(""), mUrl);
                startActivity(launchIntent);
                break;

            case 1:
                launchIntent = new Intent(this, VodActivity.class);
                launchIntent.putExtra("", movie.getName());
                launchIntent.putExtra(NPStringFog.decode(""), mUrl);
                startActivity(launchIntent);
                break;

            case 2:
                if (IntentHelper.isPackageInstalled(this, NPStringFog.decode(""))) {
                    IntentHelper.openUriInPackage(this, Uri.parse(mUrl));
                } else {
                    IntentHelper.openMarketPage(this, NPStringFog.decode(""));
                }
                break;

            default:
                if (IntentHelper.isPackageInstalled(this, NPStringFog.decode(""))) {
                    IntentHelper.openUriInComponent(this, Uri.parse(mUrl));
                } else {
                    IntentHelper.openMarketPage(this, NPStringFog.decode(""));
                }
                break;
        }
    }

    @Override
    public void onFavoriteClick() {
        toggleFavorite(movie.getStreamId());
    }

    @Override
    public void playTrailer() {
        Intent launchIntent = new Intent(this, YouTubePlayerActivity.class);
        String youtubeUrl = movie.getTrailer();
        launchIntent.putExtra(NPStringFog.decode(""), youtubeUrl);
        startActivity(launchIntent);
    }

    @Override
    public int getVariableId() {
        return 1;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = getViewDataBinding();
        viewModel.setNavigator(this);
        String vodId = getIntent().getStringExtra(NPStringFog.decode(""));

        // Without a vodId extra nothing is loaded and no observer is attached, so movie stays
        // null.
        if (vodId != null) {
            viewModel.loadMovie(vodId);
            viewModel.getMovieLiveData().observe(this, this::bindMovie);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_movie_info;
    }
}
