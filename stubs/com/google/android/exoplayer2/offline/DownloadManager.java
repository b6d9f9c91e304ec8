/*
 * Stand-in for ExoPlayer's DownloadManager: owns the in-memory download index and keeps the listeners
 * added to it. It downloads nothing, so the listeners are not called by it.
 */
package com.google.android.exoplayer2.offline;

import com.google.android.exoplayer2.scheduler.Requirements;

import java.util.concurrent.CopyOnWriteArraySet;

public final class DownloadManager {
    private final DownloadIndex downloadIndex = new DownloadIndex();
    private final CopyOnWriteArraySet<DownloadListener> listeners = new CopyOnWriteArraySet<>();

    public DownloadIndex getDownloadIndex() {
        return downloadIndex;
    }

    public void addListener(DownloadListener listener) {
        listeners.add(listener);
    }

    public interface DownloadListener {
        void onInitialized(DownloadManager downloadManager);

        void onDownloadsPausedChanged(DownloadManager downloadManager, boolean downloadsPaused);

        void onDownloadChanged(DownloadManager downloadManager, Download download);

        void onDownloadRemoved(DownloadManager downloadManager, Download download);

        void onRequirementsStateChanged(DownloadManager downloadManager, Requirements requirements,
                                        int notMetRequirements);

        void onWaitingForRequirementsChanged(DownloadManager downloadManager, boolean waitingForRequirements);

        void onIdle(DownloadManager downloadManager);
    }
}
