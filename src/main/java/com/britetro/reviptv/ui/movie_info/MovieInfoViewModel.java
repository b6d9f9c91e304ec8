package com.britetro.reviptv.ui.movie_info;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import base.BaseViewModel;

import app.repository.DataManager;

import java.util.List;

import model.SeriesCategory;

import obfuse.NPStringFog;

import app.util.SchedulerProvider;

/**
 * ViewModel for the Movie Info (detail) screen.
 * Loads a single movie's details and exposes them as [movieField] / [movieLiveData].
 */
public class MovieInfoViewModel extends BaseViewModel<MovieInfoView> {

    /** Observable movie field — used by data-binding in the layout. */
    private final ObservableField<SeriesCategory> movieField = new ObservableField<>();

    /** LiveData wrapper for the same movie object — observed by the Activity. */
    private final MutableLiveData<SeriesCategory> movieLiveData = new MutableLiveData<>();

    // Constructor

    /**
     * @param dataManager       Central data access layer.
     * @param schedulerProvider Provides background and main-thread schedulers.
     */
    public MovieInfoViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    private void onMovieLoaded(List<SeriesCategory> items) throws Exception {
        if (items != null && !items.isEmpty()) {
            movieField.set(items.get(0));
            postMovie(items.get(0));
        }
        setIsLoading(false);
    }

    private void onMovieError(Throwable t) throws Exception {
        setIsLoading(false);
    }

    public LiveData<SeriesCategory> getMovieLiveData() {
        return movieLiveData;
    }

    public ObservableField<SeriesCategory> getMovieField() {
        return movieField;
    }

    // ── Data loading ─────────────────────────────────────────────────────────

    /**
     * Fetches movie details using [vodId] and populates both
     * [movieField] and [movieLiveData].
     *
     * @param vodId The VOD stream ID of the movie to display.
     */
    public void loadMovie(String vodId) {
        setIsLoading(true);
        getCompositeDisposable().add(
                getDataManager().loadMovieInfo(getDataManager().getVodInfoUrl(NPStringFog.decode(""), vodId))
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(this::onMovieLoaded, this::onMovieError)
        );
        setIsLoading(false);
    }

    // ── Navigation ───────────────────────────────────────────────────────────

    /**
     * Forwards a favourite click to the view.
     */
    public void onFavoriteClicked() {
        getNavigator().onFavoriteClick();
    }

    /**
     * Asks the view to play the movie.
     */
    public void onPlayClicked() {
        getNavigator().playMovie();
    }

    /**
     * Asks the view to play the trailer.
     */
    public void onTrailerClicked() {
        getNavigator().playTrailer();
    }

    /**
     * Adds or removes this movie from the VOD favourites list.
     *
     * @param favoriteFlag 1 = add to favourites, 0 = remove.
     * @param vodId        Movie stream ID.
     */
    public void setFavorite(int favoriteFlag, String vodId) {
        getDataManager().setVodFavorite(favoriteFlag, vodId);
    }
    public void postMovie(SeriesCategory movie) {
        movieLiveData.setValue(movie);
    }

}
