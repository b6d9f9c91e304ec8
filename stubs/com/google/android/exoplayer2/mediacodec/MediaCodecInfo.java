/*
 * Stand-in for ExoPlayer's MediaCodecInfo: the decoder's name.
 */
package com.google.android.exoplayer2.mediacodec;

public final class MediaCodecInfo {
    /** The decoder's name. */
    public final String name;

    public MediaCodecInfo(String name) {
        this.name = name;
    }
}
