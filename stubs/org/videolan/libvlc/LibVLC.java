/*
 * Stand-in for libVLC's LibVLC instance: there is no native library behind it, so its options and
 * user agent go nowhere and release has nothing to free.
 */
package org.videolan.libvlc;

import android.content.Context;

import java.util.List;

public class LibVLC {
    public LibVLC(Context context, List<String> options) {
    }

    public void setUserAgent(String name, String http) {
    }

    public void release() {
    }
}
