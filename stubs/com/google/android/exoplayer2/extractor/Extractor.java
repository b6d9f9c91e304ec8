/*
 * Stand-in for ExoPlayer's Extractor interface: reads a container from an ExtractorInput into an
 * ExtractorOutput.
 */
package com.google.android.exoplayer2.extractor;

import java.io.IOException;

public interface Extractor {
    boolean sniff(ExtractorInput input) throws IOException, InterruptedException;

    void init(ExtractorOutput output);

    int read(ExtractorInput input, PositionHolder seekPosition) throws IOException, InterruptedException;

    void seek(long position, long timeUs);

    void release();
}
