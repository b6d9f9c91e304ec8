/*
 * Stand-in for ExoPlayer's Format: the few fields its callers read. A text sample format keeps what
 * createTextSampleFormat is given; width and height are the video's, -1 when unknown.
 */
package com.google.android.exoplayer2;

public final class Format {
    public final String id;
    public final String sampleMimeType;
    public final String codecs;
    public final int bitrate;
    public final int selectionFlags;
    public final String language;
    public final long subsampleOffsetUs;
    /** Video width in pixels, -1 when unknown. */
    public final int width;
    /** Video height in pixels, -1 when unknown. */
    public final int height;

    private Format(String id, String sampleMimeType, String codecs, int bitrate, int selectionFlags,
                   String language, long subsampleOffsetUs, int width, int height) {
        this.id = id;
        this.sampleMimeType = sampleMimeType;
        this.codecs = codecs;
        this.bitrate = bitrate;
        this.selectionFlags = selectionFlags;
        this.language = language;
        this.subsampleOffsetUs = subsampleOffsetUs;
        this.width = width;
        this.height = height;
    }

    /** drmInitData is not modelled here (callers pass null). */
    public static Format createTextSampleFormat(String id, String sampleMimeType, String codecs, int bitrate,
                                                int selectionFlags, String language, Object drmInitData,
                                                long subsampleOffsetUs) {
        return new Format(id, sampleMimeType, codecs, bitrate, selectionFlags, language, subsampleOffsetUs, -1, -1);
    }
}
