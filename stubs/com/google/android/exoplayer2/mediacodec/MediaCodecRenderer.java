/*
 * Stand-in for ExoPlayer's MediaCodecRenderer: only its decoder initialization error, with the fields
 * LiveActivity reads (mimeType, secureDecoderRequired, codecInfo: the decoder, null when none was found).
 */
package com.google.android.exoplayer2.mediacodec;

public abstract class MediaCodecRenderer {
    public static class DecoderInitializationException extends Exception {
        public final String mimeType;
        public final boolean secureDecoderRequired;
        public final MediaCodecInfo codecInfo;

        public DecoderInitializationException(String message, Throwable cause, String mimeType,
                                              boolean secureDecoderRequired, MediaCodecInfo codecInfo) {
            super(message, cause);
            this.mimeType = mimeType;
            this.secureDecoderRequired = secureDecoderRequired;
            this.codecInfo = codecInfo;
        }
    }
}
