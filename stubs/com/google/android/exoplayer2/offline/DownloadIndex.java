/*
 * Stand-in for ExoPlayer's download index: the downloads in memory, one per request id (nothing is
 * stored on disk). getDownloads walks a snapshot of them.
 */
package com.google.android.exoplayer2.offline;

import android.net.Uri;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class DownloadIndex {
    private final Map<Uri, Download> downloads = new LinkedHashMap<>();

    public synchronized void putDownload(Download download) {
        downloads.put(download.request.id, download);
    }

    /**
     * Takes no state filter; ExoPlayer's getDownloads accepts a varargs list of states to match.
     */
    public synchronized DownloadCursor getDownloads() throws IOException {
        final List<Download> snapshot = new ArrayList<>(downloads.values());
        return new DownloadCursor() {
            private int position = -1;

            @Override
            public boolean moveToNext() {
                return ++position < snapshot.size();
            }

            @Override
            public Download getDownload() {
                return snapshot.get(position);
            }

            @Override
            public void close() {
            }
        };
    }
}
