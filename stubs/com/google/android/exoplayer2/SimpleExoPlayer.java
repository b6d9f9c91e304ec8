/*
 * Stand-in for ExoPlayer's SimpleExoPlayer: the members LiveActivity and VodActivity call. A plain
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

    public void addListener(EventListener listener) {
        listeners.add(listener);
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
        // Reports even when the value is unchanged; ExoPlayer notifies onPlayerStateChanged only
        // when playWhenReady actually changes.
        report();
    }

    /** Nothing is drawn, so it has no effect. */
    public void setVideoScalingMode(int videoScalingMode) {
    }

    /** Takes the media source and reports buffering, then ready. */
    public void prepare(MediaSource mediaSource) {
        this.mediaSource = mediaSource;
        playbackState = STATE_BUFFERING;
        // Both states reach listeners synchronously inside prepare, whereas ExoPlayer prepares on
        // its playback thread and reports later on the application thread.
        report();
        playbackState = STATE_READY;
        report();
    }

    /** Prepares the last media source again when idle. */
    public void retry() {
        if (playbackState == STATE_IDLE && mediaSource != null) {
            prepare(mediaSource);
        }
    }

    public ExoPlaybackException getPlayerError() {
        return null;
    }

    /** None: nothing is decoded. */
    public Format getVideoFormat() {
        return null;
    }

    /** None: nothing is decoded. */
    public DecoderCounters getVideoDecoderCounters() {
        return null;
    }

    public void release() {
        playbackState = STATE_IDLE;
        mediaSource = null;
        listeners.clear();
    }

    private void report() {
        for (EventListener listener : listeners) {
            listener.onPlayerStateChanged(playWhenReady, playbackState);
        }
    }

    public static final class Builder {
        public Builder(Context context, RenderersFactory renderersFactory) {
        }

        /** There are no tracks to select. */
        public Builder setTrackSelector(DefaultTrackSelector trackSelector) {
            return this;
        }

        public SimpleExoPlayer build() {
            return new SimpleExoPlayer();
        }
    }
}
