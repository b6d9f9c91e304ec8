/*
 * Stand-in for ExoPlayer's PositionHolder: where an extractor asks to be fed from next.
 */
package com.google.android.exoplayer2.extractor;

public final class PositionHolder {
    public long position;
}
