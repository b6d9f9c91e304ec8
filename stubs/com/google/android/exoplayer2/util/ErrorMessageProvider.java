/*
 * Stand-in for ExoPlayer's ErrorMessageProvider: getErrorMessage gives an error code and message.
 */
package com.google.android.exoplayer2.util;

import android.util.Pair;

public interface ErrorMessageProvider<T extends Throwable> {
    Pair<Integer, String> getErrorMessage(T throwable);
}
