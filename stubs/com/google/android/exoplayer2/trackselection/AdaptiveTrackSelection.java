/*
 * Stand-in for ExoPlayer's AdaptiveTrackSelection; its Factory is what LiveActivity hands to
 * DefaultTrackSelector. Only a type here: no tracks are selected.
 */
package com.google.android.exoplayer2.trackselection;

public final class AdaptiveTrackSelection {
    private AdaptiveTrackSelection() {
    }

    public static final class Factory {
    }
}
