/*
 * Stand-in for libVLC's Media: the Uri to play; release has nothing to free.
 */
package org.videolan.libvlc;

import android.net.Uri;

public class Media {
    public final Uri uri;

    public Media(LibVLC libVLC, Uri uri) {
        this.uri = uri;
    }

    public void release() {
    }
}
