/*
 * Stand-in for ExoPlayer's ParsableByteArray: reads UTF-8 lines out of a byte array up to a limit.
 */
package com.google.android.exoplayer2.util;

import java.nio.charset.StandardCharsets;

public final class ParsableByteArray {
    private byte[] data;
    private int position;
    private int limit;

    public ParsableByteArray() {
        this(new byte[0]);
    }

    public ParsableByteArray(byte[] data) {
        reset(data, data.length);
    }

    public void reset(byte[] data, int limit) {
        this.data = data;
        this.limit = limit;
        this.position = 0;
    }

    /**
     * Reads the next line (ended by \n, \r or \r\n, or by the limit) without its terminator; a UTF-8
     * byte order mark at the very start is skipped. Returns null when nothing is left.
     */
    public String readLine() {
        if (position >= limit) {
            return null;
        }
        if (position == 0 && limit >= 3 && (data[0] & 0xFF) == 0xEF && (data[1] & 0xFF) == 0xBB
                && (data[2] & 0xFF) == 0xBF) {
            position = 3;
        }
        int end = position;
        while (end < limit && data[end] != '\n' && data[end] != '\r') {
            end++;
        }
        String line = new String(data, position, end - position, StandardCharsets.UTF_8);
        position = end;
        if (position < limit && data[position] == '\r') {
            position++;
        }
        if (position < limit && data[position] == '\n') {
            position++;
        }
        return line;
    }
}
