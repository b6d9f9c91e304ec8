/*
 * Stand-in for ExoPlayer's WebvttParserUtil: the WebVTT header line check, the search for the next cue
 * header ("start --> end") and the cue timestamp parser ([hh:]mm:ss.ttt to microseconds).
 */
package com.google.android.exoplayer2.text.webvtt;

import com.google.android.exoplayer2.ParserException;
import com.google.android.exoplayer2.util.ParsableByteArray;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class WebvttParserUtil {
    private static final String HEADER = "WEBVTT";
    /**
     * Settings after the end time get no group; ExoPlayer's pattern captures them as group 3.
     */
    private static final Pattern CUE_HEADER = Pattern.compile("^(\\S+)\\s+-->\\s+(\\S+).*$");

    private WebvttParserUtil() {
    }

    public static boolean isWebvttHeaderLine(ParsableByteArray input) {
        String line = input.readLine();
        return line != null && line.startsWith(HEADER);
    }

    public static void validateWebvttHeaderLine(ParsableByteArray input) throws ParserException {
        if (!isWebvttHeaderLine(input)) {
            throw new ParserException("Expected WEBVTT header line");
        }
    }

    /** Reads lines until one is a cue header; returns its matcher (group 1 start, group 2 end) or null. */
    public static Matcher findNextCueHeader(ParsableByteArray input) {
        String line;
        // NOTE blocks are not skipped as ExoPlayer does, so a cue-like line in one matches.
        while ((line = input.readLine()) != null) {
            Matcher matcher = CUE_HEADER.matcher(line);
            if (matcher.matches()) {
                return matcher;
            }
        }
        return null;
    }

    public static long parseTimestampUs(String timestamp) throws NumberFormatException {
        int dot = timestamp.indexOf('.');
        String whole = dot < 0 ? timestamp : timestamp.substring(0, dot);
        long millis = 0;
        for (String part : whole.split(":")) {
            millis = millis * 60 + Long.parseLong(part);
        }
        millis *= 1000;
        if (dot >= 0) {
            millis += Long.parseLong(timestamp.substring(dot + 1));
        }
        return millis * 1000;
    }
}
