/*
 * Stand-in for ExoPlayer's MediaCodecInfo: the decoder's name (a).
 */
package com.google.android.exoplayer2.mediacodec;

public final class MediaCodecInfo {
    /** The decoder's name. */
    public final String a;

    public MediaCodecInfo(String name) {
        this.a = name;
    }
}
