/*
 * Stand-in for ExoPlayer's RenderersFactory: only a type here; the stand-in player renders nothing.
 */
package com.google.android.exoplayer2;

public interface RenderersFactory {
}
