/*
 * Calls the home screen's view model makes to open each section, from live TV and the movie lists
 * to series, trends and settings.
 */
package com.britetro.reviptv.ui.home;

public interface HomeNavigator {

    void openLiveTv();

    void openMovieCategories();

    void openTopMovies();

    void openKidsMovies();

    void openNetflixMovies();

    void openShahidMovies();

    void openSeriesCategories();

    void openTopSeries();

    void openTrends();

    void openSettings();
}
