/*
 * Stand-in for ExoPlayer's ExoPlaybackException: a playback error of a type (TYPE_SOURCE, TYPE_RENDERER)
 * with its cause; getRendererException() hands back the renderer's exception. The stand-in player
 * raises none itself.
 */
package com.google.android.exoplayer2;

public final class ExoPlaybackException extends Exception {
    public static final int TYPE_SOURCE = 0;
    public static final int TYPE_RENDERER = 1;

    /** The error type. */
    public final int type;

    /**
     * Public here; ExoPlayer makes these through static factories such as createForSource.
     */
    public ExoPlaybackException(int type, Throwable cause) {
        super(cause);
        this.type = type;
    }

    /** The renderer's exception; only for TYPE_RENDERER. */
    public Exception getRendererException() {
        if (type != TYPE_RENDERER) {
            throw new IllegalStateException();
        }
        return (Exception) getCause();
    }
}
