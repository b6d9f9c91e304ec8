/*
 * Stand-in for ExoPlayer's MediaSource: only a type here; the stand-in sources hold their Uri and data
 * source factory and load nothing.
 */
package com.google.android.exoplayer2.source;

public interface MediaSource {
}
