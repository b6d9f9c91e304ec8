/*
 * Stand-in for ExoPlayer's Player: the playback states and the listener, under the member names
 * LiveActivity calls (v = player error, h = position discontinuity, f = state changed).
 */
package com.google.android.exoplayer2;

public interface Player {
    int STATE_IDLE = 1;
    int STATE_BUFFERING = 2;
    int STATE_READY = 3;
    int STATE_ENDED = 4;

    interface EventListener {
        default void v(ExoPlaybackException error) {
        }

        default void h(int reason) {
        }

        default void f(boolean playWhenReady, int playbackState) {
        }
    }
}
