/*
 * Stand-in for ExoPlayer's TimestampAdjuster: converts 90 kHz MPEG-TS timestamps to microseconds,
 * follows the 33-bit wrap-around and offsets every sample so the first lands on the given time
 * (DO_NOT_OFFSET keeps the times as they are).
 */
package com.google.android.exoplayer2.util;

public final class TimestampAdjuster {
    public static final long DO_NOT_OFFSET = Long.MAX_VALUE;
    private static final long TIME_UNSET = -9223372036854775807L;
    private static final long MAX_PTS_PLUS_ONE = 1L << 33;

    private final long firstSampleTimestampUs;
    private long timestampOffsetUs;
    private long lastSampleTimestampUs = TIME_UNSET;

    public TimestampAdjuster(long firstSampleTimestampUs) {
        this.firstSampleTimestampUs = firstSampleTimestampUs;
    }

    public static long ptsToUs(long pts) {
        return pts * 1000000L / 90000L;
    }

    public static long usToPts(long us) {
        return us * 90000L / 1000000L;
    }

    /** Takes a 90 kHz timestamp that may have wrapped and gives the adjusted time in microseconds. */
    public long adjustTsTimestamp(long pts90Khz) {
        if (pts90Khz == TIME_UNSET) {
            return TIME_UNSET;
        }
        if (lastSampleTimestampUs != TIME_UNSET) {
            // choose the wrap count that puts this timestamp nearest the previous one
            long lastPts = usToPts(lastSampleTimestampUs);
            long wraps = (lastPts + MAX_PTS_PLUS_ONE / 2) / MAX_PTS_PLUS_ONE;
            long below = pts90Khz + MAX_PTS_PLUS_ONE * (wraps - 1);
            long above = pts90Khz + MAX_PTS_PLUS_ONE * wraps;
            pts90Khz = Math.abs(below - lastPts) < Math.abs(above - lastPts) ? below : above;
        }
        long timeUs = ptsToUs(pts90Khz);
        if (lastSampleTimestampUs == TIME_UNSET && firstSampleTimestampUs != DO_NOT_OFFSET) {
            timestampOffsetUs = firstSampleTimestampUs - timeUs;
        }
        lastSampleTimestampUs = timeUs;
        return timeUs + timestampOffsetUs;
    }
}
