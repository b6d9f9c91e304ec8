/*
 * Stand-in for ExoPlayer's download Requirements: only a type here.
 */
package com.google.android.exoplayer2.scheduler;

public final class Requirements {
}
