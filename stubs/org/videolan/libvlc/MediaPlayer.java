/*
 * Stand-in for libVLC's MediaPlayer: a plain player. play() on new media reports one Buffering event
 * at 100% to its listener and plays; it decodes and draws nothing, so the scale, aspect ratio, views
 * and video output window size it is given go nowhere.
 */
package org.videolan.libvlc;

import org.videolan.libvlc.util.DisplayManager;
import org.videolan.libvlc.util.VLCVideoLayout;

public class MediaPlayer {
    public static final int SURFACE_SCALES_COUNT = ScaleType.values().length;

    private final IVLCVout vout = new IVLCVout() {
        @Override
        public void setWindowSize(int width, int height) {
        }

        @Override
        public void detachViews() {
        }
    };
    private EventListener eventListener;
    private Media media;
    private boolean playing;
    private boolean buffered;
    private ScaleType videoScale = ScaleType.SURFACE_BEST_FIT;

    public MediaPlayer(LibVLC libVLC) {
    }

    public IVLCVout getVLCVout() {
        return vout;
    }

    public void setEventListener(EventListener listener) {
        this.eventListener = listener;
    }

    public void setMedia(Media media) {
        this.media = media;
        this.playing = false;
        this.buffered = false;
    }

    public void play() {
        if (media == null || playing) {
            return;
        }
        playing = true;
        if (!buffered) {
            buffered = true;
            if (eventListener != null) {
                // libVLC's player sends its events later, after play() has returned, and follows
                // Buffering with Playing and other events. This stub calls the listener once, from
                // inside play(), and never sends EncounteredError.
                eventListener.onEvent(new Event(Event.Buffering, 100f));
            }
        }
    }

    public void pause() {
        playing = false;
    }

    public void stop() {
        playing = false;
        buffered = false;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void release() {
        stop();
        media = null;
        eventListener = null;
    }

    public ScaleType getVideoScale() {
        return videoScale;
    }

    public void setVideoScale(ScaleType videoScale) {
        this.videoScale = videoScale;
    }

    public void setScale(float scale) {
    }

    public void setAspectRatio(String aspectRatio) {
    }

    public void attachViews(VLCVideoLayout surfaceFrame, DisplayManager displayManager, boolean enableSubtitles,
                            boolean useTextureView) {
    }

    public enum ScaleType {
        SURFACE_BEST_FIT, SURFACE_FIT_SCREEN, SURFACE_FILL, SURFACE_16_9, SURFACE_4_3, SURFACE_ORIGINAL
    }

    public interface EventListener {
        void onEvent(Event event);
    }

    public static class Event {
        public static final int Buffering = 0x103;
        public static final int EncounteredError = 0x10a;

        public final int type;
        private final float buffering;

        public Event(int type, float buffering) {
            this.type = type;
            this.buffering = buffering;
        }

        public float getBuffering() {
            return buffering;
        }
    }
}
