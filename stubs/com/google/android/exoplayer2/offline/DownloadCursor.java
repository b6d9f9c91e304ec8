/*
 * Stand-in for ExoPlayer's DownloadCursor: walks the downloads of an index.
 */
package com.google.android.exoplayer2.offline;

import java.io.Closeable;

public interface DownloadCursor extends Closeable {
    boolean moveToNext();

    Download getDownload();
}
