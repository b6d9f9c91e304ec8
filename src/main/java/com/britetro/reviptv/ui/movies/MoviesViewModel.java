/*
 * Drives the Movies screen. setInitialCategory stores the section key and loads its categories;
 * loadMovies, loadAllMovies and searchMovies each build a request from that stored key and go
 * through fetchMovies. Every load turns the shared loading flag on, runs on the io scheduler and
 * delivers on the ui one. There the results go into LiveData the screen observes, and the flag is
 * turned off again on success or failure. updateFlag keeps a favourite or lock record per category
 * through the repository. setInitialCategory must be called first, because the other loads read
 * the key it stores.
 */
package com.britetro.reviptv.ui.movies;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import base.BaseViewModel;

import app.repository.DataManager;

import java.util.List;

import model.LiveFavorite;
import model.MovieItem;
import model.VodCategory;

import org.json.JSONObject;

import app.util.FavoriteAction;
import app.util.SchedulerProvider;

/**
 * ViewModel for the Movies screen: the section's categories and the movies of the chosen
 * category, a search, and the category lock flag.
 */
public class MoviesViewModel extends BaseViewModel<MoviesView> {

    /** Category type the lock flags of movie categories are stored under. */
    static final int CATEGORY_TYPE = 3;

    private final MutableLiveData<List<VodCategory>> categories = new MutableLiveData<>();
    private final MutableLiveData<List<MovieItem>> movies = new MutableLiveData<>();

    /** The section the screen was opened for (kids, movies_top, ...). */
    private String initialCategory;

    public MoviesViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    /**
     * Runs on the ui scheduler; a null or empty list neither replaces categories nor calls the
     * navigator, so the screen selects nothing. The loading flag is cleared in every case.
     */
    private void onCategoriesLoaded(List<VodCategory> items) throws Exception {
        if (items != null && !items.isEmpty()) {
            categories.setValue(items);
            // Called after the value is set, so the screen can read getCategories and pick the
            // first entry; the navigator must be set by now, or this call throws.
            getNavigator().onCategorySelected();
        }
        setIsLoading(false);
    }

    private void onMoviesLoaded(List<MovieItem> items) throws Exception {
        // A null list keeps the movies already shown, while an empty list clears them.
        if (items != null) {
            movies.setValue(items);
        }
        setIsLoading(false);
    }

    /**
     * Errors are swallowed: only the loading flag is cleared, and both LiveData keep their last
     * values.
     */
    private void onLoadError(Throwable t) throws Exception {
        setIsLoading(false);
    }

    public LiveData<List<VodCategory>> getCategories() {
        return categories;
    }

    public LiveData<List<MovieItem>> getMovies() {
        return movies;
    }

    /** Remembers the section and loads its categories. */
    public void setInitialCategory(String categoryId) {
        // Stored before the request, so later loads can use it while the categories are still
        // loading.
        initialCategory = categoryId;
        setIsLoading(true);
        getCompositeDisposable().add(
                getDataManager().getVodCategories(getDataManager().createRequestBody(categoryId))
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(this::onCategoriesLoaded, this::onLoadError));
    }

    /** Loads the movies of one category of the section. */
    public void loadMovies(String categoryId) {
        // Passes the section key and the category id to getVodInfoUrl; before setInitialCategory
        // runs, the section is null.
        fetchMovies(getDataManager().getVodInfoUrl(initialCategory, categoryId));
    }

    /** Loads every movie of the section. */
    public void loadAllMovies() {
        fetchMovies(getDataManager().createRequestBody(initialCategory));
    }

    /** Loads the section's movies matching the (encoded) query. */
    public void searchMovies(String query) {
        // Uses the same getVodInfoUrl as loadMovies, with the query in place of the category id.
        fetchMovies(getDataManager().getVodInfoUrl(initialCategory, query));
    }

    private void fetchMovies(JSONObject body) {
        setIsLoading(true);
        // Each call adds another subscription to the composite, and onCleared disposes all of
        // them.
        getCompositeDisposable().add(
                getDataManager().getMovies(body)
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(this::onMoviesLoaded, this::onLoadError));
    }

    /**
     * Sets the favourite or lock flag of a category; a category without a stored record gets a
     * new one.
     */
    public void updateFlag(FavoriteAction favoriteAction, boolean flagValue, String categoryId) {
        // A synchronous check picks the path: an existing record is loaded and then updated, and a
        // missing one is inserted at once.
        if (getDataManager().hasFavorite(categoryId, CATEGORY_TYPE)) {
            getCompositeDisposable().add(
                    getDataManager().getFavorite(categoryId, CATEGORY_TYPE)
                            .subscribeOn(getSchedulerProvider().io())
                            .observeOn(getSchedulerProvider().ui())
                            .subscribe(favorite -> {
                                // The loaded record is changed in the ui callback and then saved
                                // through updateFavorite.
                                applyFlag(favoriteAction, flagValue, favorite);
                                getDataManager().updateFavorite(favorite);
                            }, this::onLoadError));
        } else {
            // For example, locking category "12" with no record builds a record for "12" with type
            // 3, sets only its lock flag and inserts it; this path adds no disposable.
            LiveFavorite favorite = new LiveFavorite(categoryId, 0, false, false, CATEGORY_TYPE);
            applyFlag(favoriteAction, flagValue, favorite);
            getDataManager().insertFavorite(favorite);
        }
    }

    private static void applyFlag(FavoriteAction favoriteAction, boolean flagValue, LiveFavorite favorite) {
        // Any action other than LOCK, FAVORITE included, sets the favourite flag.
        if (favoriteAction == FavoriteAction.LOCK) {
            favorite.setLocked(flagValue);
        } else {
            favorite.setFavorite(flagValue);
        }
    }
}
