/*
 * Stand-in for ExoPlayer's SeekMap: only the unseekable map with its duration.
 */
package com.google.android.exoplayer2.extractor;

public interface SeekMap {
    final class Unseekable implements SeekMap {
        public final long durationUs;

        public Unseekable(long durationUs) {
            this.durationUs = durationUs;
        }
    }
}
