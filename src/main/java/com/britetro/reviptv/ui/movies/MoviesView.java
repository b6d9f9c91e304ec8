/*
 * The navigator MoviesViewModel calls once a non-empty category list has arrived.
 */
package com.britetro.reviptv.ui.movies;

public interface MoviesView {

    /** The categories have come: select the first one and load its movies. */
    void onCategorySelected();
}
