/*
 * Stand-in for ExoPlayer's offline DownloadHelper: createMediaSource, the source for a download
 * request's Uri, chosen by Util's content-type inference. Nothing is read from a cache.
 */
package com.google.android.exoplayer2.offline;

import android.net.Uri;

import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.util.Util;

public final class DownloadHelper {
    private DownloadHelper() {
    }

    public static MediaSource createMediaSource(DownloadRequest request, DataSource.Factory dataSourceFactory) {
        Uri uri = request.id;
        // Chosen from the Uri here; ExoPlayer's DownloadHelper picks the source from the request's
        // declared type instead.
        switch (Util.inferContentType(uri)) {
            case 0:
                return new DashMediaSource.Factory(dataSourceFactory).createMediaSource(uri);
            case 1:
                return new SsMediaSource.Factory(dataSourceFactory).createMediaSource(uri);
            case 2:
                return new HlsMediaSource.Factory(dataSourceFactory).createMediaSource(uri);
            default:
                return new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(uri);
        }
    }
}
