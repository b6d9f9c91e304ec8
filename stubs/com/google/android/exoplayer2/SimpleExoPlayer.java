/*
 * Stand-in for ExoPlayer's SimpleExoPlayer, under the shortened member names LiveActivity calls. A plain
 * player: it takes the media source, goes buffering then ready and reports each state to its
 * listeners. It decodes and renders nothing, so it has no video format or decoder counters and never
 * fails.
 */
package com.google.android.exoplayer2;

import android.content.Context;

import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

import java.util.concurrent.CopyOnWriteArrayList;

public class SimpleExoPlayer implements Player {
    private final CopyOnWriteArrayList<EventListener> listeners = new CopyOnWriteArrayList<>();
    private MediaSource mediaSource;
    private boolean playWhenReady;
    private int playbackState = STATE_IDLE;

    private SimpleExoPlayer() {
    }

    /** addListener */
    public void g(EventListener listener) {
        listeners.add(listener);
    }

    /** setPlayWhenReady */
    public void a(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
        report();
    }

    /** setVideoScalingMode: nothing is drawn, so it has no effect */
    public void G0(int videoScalingMode) {
    }

    /** prepare: takes the media source and reports buffering, then ready */
    public void z0(MediaSource mediaSource) {
        this.mediaSource = mediaSource;
        playbackState = STATE_BUFFERING;
        report();
        playbackState = STATE_READY;
        report();
    }

    /** retry: prepares the last media source again when idle */
    public void D0() {
        if (playbackState == STATE_IDLE && mediaSource != null) {
            z0(mediaSource);
        }
    }

    /** getPlaybackError */
    public ExoPlaybackException s() {
        return null;
    }

    /** getVideoFormat: none, nothing is decoded */
    public Format x0() {
        return null;
    }

    /** getVideoDecoderCounters: none, nothing is decoded */
    public DecoderCounters w0() {
        return null;
    }

    /** release */
    public void B0() {
        playbackState = STATE_IDLE;
        mediaSource = null;
        listeners.clear();
    }

    private void report() {
        for (EventListener listener : listeners) {
            listener.f(playWhenReady, playbackState);
        }
    }

    public static final class Builder {
        public Builder(Context context, RenderersFactory renderersFactory) {
        }

        /** setTrackSelector: there are no tracks to select */
        public Builder b(DefaultTrackSelector trackSelector) {
            return this;
        }

        /** build */
        public SimpleExoPlayer a() {
            return new SimpleExoPlayer();
        }
    }
}
