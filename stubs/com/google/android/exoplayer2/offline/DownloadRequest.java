/*
 * Stand-in for ExoPlayer's DownloadRequest: a request for the content at a Uri, which is its id.
 */
package com.google.android.exoplayer2.offline;

import android.net.Uri;

public final class DownloadRequest {
    /**
     * Here the Uri is the id; ExoPlayer keeps a String id and a separate uri.
     */
    public final Uri id;

    public DownloadRequest(Uri id) {
        this.id = id;
    }
}
