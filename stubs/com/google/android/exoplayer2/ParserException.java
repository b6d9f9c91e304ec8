/*
 * Stand-in for ExoPlayer's ParserException: an IOException for media that cannot be parsed.
 */
package com.google.android.exoplayer2;

import java.io.IOException;

public class ParserException extends IOException {
    public ParserException(String message) {
        super(message);
    }
}
