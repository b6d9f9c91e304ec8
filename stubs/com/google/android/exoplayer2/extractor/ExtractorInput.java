/*
 * Stand-in for ExoPlayer's ExtractorInput interface: the reads an extractor makes on its input.
 */
package com.google.android.exoplayer2.extractor;

import java.io.IOException;

public interface ExtractorInput {
    /** The input's length in bytes, or -1 when unknown. */
    long getLength();

    /** Reads up to length bytes into target; returns the count read or -1 at the end of the input. */
    int read(byte[] target, int offset, int length) throws IOException, InterruptedException;

    /** Copies the next length bytes without consuming them; false at the end when allowEndOfInput. */
    boolean peekFully(byte[] target, int offset, int length, boolean allowEndOfInput)
            throws IOException, InterruptedException;
}
