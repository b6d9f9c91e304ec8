/*
 * Stand-in for ExoPlayer's ExtractorOutput interface: receives the tracks and seek map of an extractor.
 */
package com.google.android.exoplayer2.extractor;

public interface ExtractorOutput {
    TrackOutput track(int id, int type);

    void endTracks();

    void seekMap(SeekMap seekMap);
}
