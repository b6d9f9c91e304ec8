/*
 * Stand-in for ExoPlayer's ExoPlaybackException: a playback error of a type (b: 0 source, 1 renderer)
 * with its cause; e() hands back the renderer's exception. The stand-in player raises none itself.
 */
package com.google.android.exoplayer2;

public final class ExoPlaybackException extends Exception {
    public static final int TYPE_SOURCE = 0;
    public static final int TYPE_RENDERER = 1;

    /** The error type. */
    public final int b;

    public ExoPlaybackException(int type, Throwable cause) {
        super(cause);
        this.b = type;
    }

    /** The renderer's exception; only for TYPE_RENDERER. */
    public Exception e() {
        if (b != TYPE_RENDERER) {
            throw new IllegalStateException();
        }
        return (Exception) getCause();
    }
}
