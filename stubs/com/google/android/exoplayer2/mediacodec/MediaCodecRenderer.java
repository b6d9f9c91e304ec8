/*
 * Stand-in for ExoPlayer's MediaCodecRenderer: only its decoder initialization error, with the fields
 * LiveActivity reads (b mime type, c secure decoder required, d the decoder, null when none was found).
 */
package com.google.android.exoplayer2.mediacodec;

public abstract class MediaCodecRenderer {
    public static class DecoderInitializationException extends Exception {
        public final String b;
        public final boolean c;
        public final MediaCodecInfo d;

        public DecoderInitializationException(String message, Throwable cause, String mimeType,
                                              boolean secureDecoderRequired, MediaCodecInfo codecInfo) {
            super(message, cause);
            this.b = mimeType;
            this.c = secureDecoderRequired;
            this.d = codecInfo;
        }
    }
}
