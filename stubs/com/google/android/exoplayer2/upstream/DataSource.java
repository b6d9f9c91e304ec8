/*
 * Stand-in for ExoPlayer's DataSource: only the types (the stand-in sources read no data).
 */
package com.google.android.exoplayer2.upstream;

public interface DataSource {
    interface Factory {
    }
}
