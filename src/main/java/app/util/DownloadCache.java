/*
 * Keeps an in-memory map of ExoPlayer downloads that mirrors the DownloadManager's index, and
 * tells registered ChangeListeners when it changes. The constructor first registers a
 * DownloadManager.Listener and then loads the stored index. After that, updates arrive through
 * onDownloadChanged and onDownloadRemoved, which write or delete the map entry before notifying
 * each listener. getRequest reads the same map and hides downloads that have failed.
 */
package app.util;

import android.content.Context;
import android.net.Uri;

import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArraySet;

import obfuse.NPStringFog;

import com.google.android.exoplayer2.offline.Download;
import com.google.android.exoplayer2.offline.DownloadCursor;
import com.google.android.exoplayer2.offline.DownloadIndex;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.offline.DownloadRequest;

import com.google.android.exoplayer2.upstream.DataSource;

import com.google.android.exoplayer2.scheduler.Requirements;

import logging.Logger;

public class DownloadCache {
    /**
     * Copy-on-write set, so notification can iterate it while another thread adds or removes a
     * listener, without a ConcurrentModificationException.
     */
    private final CopyOnWriteArraySet<ChangeListener> listeners;
    private final Context context;
    /**
     * Plain HashMap with no locking. The listener callbacks write it and getRequest reads it, so
     * all of these calls need to stay on one thread.
     */
    private final HashMap<Uri, Download> downloads;
    private final DownloadIndex downloadIndex;
    private final DataSource.Factory upstreamFactory;

    public DownloadCache(Context context, DataSource.Factory upstreamFactory, DownloadManager downloadManager) {
        // Holds the application context instead of the one passed in, so the cache, which lives as
        // long as the download manager, does not keep an activity alive.
        this.context = context.getApplicationContext();
        this.upstreamFactory = upstreamFactory;
        this.listeners = new CopyOnWriteArraySet<>();
        this.downloads = new HashMap<>();
        this.downloadIndex = downloadManager.getDownloadIndex();
        // The listener is registered before the index is read. A change delivered later replaces
        // the loaded entry with the newer Download.
        downloadManager.addListener(new DownloadChangeListener());
        loadDownloads();
    }

    /**
     * Returns null both for an unknown key and for a download in STATE_FAILED, so callers treat a
     * failed download like one never requested. Downloads in any other state, including queued or
     * in progress, return their request.
     */
    public DownloadRequest getRequest(Uri uri) {
        Download download = downloads.get(uri);
        return download != null && download.state != Download.STATE_FAILED ? download.request : null;
    }

    private void loadDownloads() {
        // try-with-resources closes the cursor even when reading throws.
        try (DownloadCursor loadedDownloads = downloadIndex.getDownloads()) {
            while (loadedDownloads.moveToNext()) {
                Download download = loadedDownloads.getDownload();
                // Keyed by the request id, so a later row with the same id replaces an earlier
                // one.
                downloads.put(download.request.id, download);
            }
        } catch (IOException e) {
            // A failed query is logged and swallowed, leaving only the rows read before the
            // exception, possibly none.
            Logger.error(NPStringFog.decode(""), "Failed to query downloads", e);
        }
    }

    /**
     * Takes no arguments; a listener has to call getRequest again to learn what changed.
     */
    public interface ChangeListener {
        void onChanged();
    }

    /**
     * Inner class so it can update the enclosing cache's map. Every callback except change and
     * removal just defers to the interface default.
     */
    private class DownloadChangeListener implements DownloadManager.Listener {

        @Override
        public void onInitialized(DownloadManager downloadManager) {
            DownloadManager.Listener.super.onInitialized(downloadManager);
        }

        @Override
        public void onDownloadsPausedChanged(DownloadManager downloadManager, boolean isPaused) {
            DownloadManager.Listener.super.onDownloadsPausedChanged(downloadManager, isPaused);
        }

        @Override
        public void onDownloadChanged(DownloadManager downloadManager, Download download) {
            // Runs on each state change, so the stored Download is replaced with the latest
            // snapshot before listeners run.
            downloads.put(download.request.id, download);
            for (ChangeListener listener : listeners) {
                listener.onChanged();
            }
        }

        @Override
        public void onDownloadRemoved(DownloadManager downloadManager, Download download) {
            // Removing an absent id does nothing, but listeners are still notified.
            downloads.remove(download.request.id);
            for (ChangeListener listener : listeners) {
                listener.onChanged();
            }
        }

        @Override
        public void onRequirementsStateChanged(DownloadManager downloadManager, Requirements requirements, int notMetRequirements) {
            DownloadManager.Listener.super.onRequirementsStateChanged(downloadManager, requirements, notMetRequirements);
        }

        @Override
        public void onWaitingForRequirementsChanged(DownloadManager downloadManager, boolean waitingForRequirements) {
            DownloadManager.Listener.super.onWaitingForRequirementsChanged(downloadManager, waitingForRequirements);
        }

        @Override
        public void onIdle(DownloadManager downloadManager) {
            DownloadManager.Listener.super.onIdle(downloadManager);
        }
    }
}
