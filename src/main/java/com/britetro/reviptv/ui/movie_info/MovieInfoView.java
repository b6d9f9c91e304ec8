/*
 * Actions of the movie info screen: toggle the favourite flag, play the movie, play its trailer.
 */
package com.britetro.reviptv.ui.movie_info;

public interface MovieInfoView {

    void onFavoriteClick();

    void playMovie();

    void playTrailer();
}
