/*
 * Stand-in for ExoPlayer's DefaultRenderersFactory, for the application's buildRenderersFactory: it
 * builds no renderers (the stand-in player renders nothing).
 */
package com.google.android.exoplayer2;

import android.content.Context;

public class DefaultRenderersFactory implements RenderersFactory {
    public DefaultRenderersFactory(Context context) {
    }
}
