/*
 * Holds the home screen's state. It loads movie and series lists through the DataManager,
 * publishes them as LiveData for the activity to observe, and forwards button clicks to the
 * navigator. Each load runs on the io scheduler and delivers its result or error on the ui
 * scheduler. Its subscription is added to the base class's composite disposable. One loading flag
 * is shared by both requests.
 */
package com.britetro.reviptv.ui.home;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import base.BaseViewModel;

import app.repository.DataManager;

import app.util.SchedulerProvider;

import model.MovieItem;
import model.SeriesItem;

import java.util.List;

import obfuse.NPStringFog;

public class HomeViewModel extends BaseViewModel<HomeNavigator> {

    private final MutableLiveData<List<MovieItem>> movies = new MutableLiveData<>();
    private final MutableLiveData<List<SeriesItem>> series = new MutableLiveData<>();
    /**
     * Set to the first movie only when a non-empty movie list arrives. An empty list leaves any
     * earlier selection in place.
     */
    private final ObservableField<MovieItem> selectedMovie = new ObservableField<>();

    public HomeViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    /**
     * A null list keeps the previously published movies, while an empty list is published as
     * empty.
     */
    private void onMoviesLoaded(List<MovieItem> items) throws Exception {
        if (items != null) {
            movies.setValue(items);
            if (!items.isEmpty()) {
                selectedMovie.set(items.get(0));
            }
        }
        // The loading flag is shared with loadSeries, so it turns false as soon as either request
        // finishes.
        setIsLoading(false);
    }

    /**
     * A failed load only clears the loading flag. The lists keep whatever they held before.
     */
    private void onMoviesError(Throwable throwable) throws Exception {
        setIsLoading(false);
    }

    private void onSeriesLoaded(List<SeriesItem> items) throws Exception {
        if (items != null) {
            series.setValue(items);
        }
        setIsLoading(false);
    }

    private void onSeriesError(Throwable throwable) throws Exception {
        setIsLoading(false);
    }

    /**
     * Every click handler calls getNavigator, so setNavigator must run first. HomeActivity does
     * this in onCreate before any click can happen.
     */
    public void onKidsClicked() {
        getNavigator().openKidsMovies();
    }

    public void onNetflixClicked() {
        getNavigator().openNetflixMovies();
    }

    public void onSeriesCategoriesClicked() {
        getNavigator().openSeriesCategories();
    }

    public void onSettingsClicked() {
        getNavigator().openSettings();
    }

    public void onShahidClicked() {
        getNavigator().openShahidMovies();
    }

    public void onTopMoviesClicked() {
        getNavigator().openTopMovies();
    }

    public void onTopSeriesClicked() {
        getNavigator().openTopSeries();
    }

    public void onTrendsClicked() {
        getNavigator().openTrends();
    }

    public LiveData<List<MovieItem>> getMovies() {
        return movies;
    }

    public LiveData<List<SeriesItem>> getSeries() {
        return series;
    }

    public void loadMovies() {
        // MutableLiveData.setValue must run on the main thread, which is why results are observed
        // on the ui scheduler before the callbacks run.
        setIsLoading(true);
        // The subscription is added to the composite disposable so it can be disposed together
        // with the others the view model holds.
        getCompositeDisposable().add(getDataManager().getMovies(getDataManager().createRequestBody(NPStringFog.decode("")))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(list -> HomeViewModel.this.onMoviesLoaded(list),
                        throwable -> HomeViewModel.this.onMoviesError(throwable)));
    }

    public void loadSeries() {
        setIsLoading(true);
        // Same flow as loadMovies, except that no item is selected when the series list arrives.
        getCompositeDisposable().add(getDataManager().getSeriesItems(getDataManager().createRequestBody(NPStringFog.decode("")))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(list -> HomeViewModel.this.onSeriesLoaded(list),
                        throwable -> HomeViewModel.this.onSeriesError(throwable)));
    }

    public void onLiveClicked() {
        getNavigator().openLiveTv();
    }

    public void onMovieCategoriesClicked() {
        getNavigator().openMovieCategories();
    }
}
