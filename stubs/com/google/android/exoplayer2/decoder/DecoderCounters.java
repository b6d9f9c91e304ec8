/*
 * Stand-in for ExoPlayer's DecoderCounters: only a type here (the stand-in player decodes nothing).
 */
package com.google.android.exoplayer2.decoder;

public final class DecoderCounters {
}
