/*
 * Stand-in for ExoPlayer's TrackOutput interface: receives a track's format, sample bytes and sample
 * metadata.
 */
package com.google.android.exoplayer2.extractor;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.util.ParsableByteArray;

public interface TrackOutput {
    void format(Format format);

    void sampleData(ParsableByteArray data, int length);

    /** cryptoData is not modelled here (callers pass null). */
    void sampleMetadata(long timeUs, int flags, int size, int offset, Object cryptoData);
}
