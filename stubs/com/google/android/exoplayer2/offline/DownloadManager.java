/*
 * Stand-in for ExoPlayer's DownloadManager: owns the in-memory download index and keeps the listeners
 * added to it. It downloads nothing, so the listeners are not called by it; their methods do nothing
 * by default.
 */
package com.google.android.exoplayer2.offline;

import com.google.android.exoplayer2.scheduler.Requirements;

import java.util.concurrent.CopyOnWriteArraySet;

public final class DownloadManager {
    /**
     * Created empty with the manager; ExoPlayer's download index is backed by the database given
     * to its constructor.
     */
    private final DownloadIndex downloadIndex = new DownloadIndex();
    private final CopyOnWriteArraySet<Listener> listeners = new CopyOnWriteArraySet<>();

    public DownloadIndex getDownloadIndex() {
        return downloadIndex;
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public interface Listener {
        default void onInitialized(DownloadManager downloadManager) {
        }

        default void onDownloadsPausedChanged(DownloadManager downloadManager, boolean downloadsPaused) {
        }

        default void onDownloadChanged(DownloadManager downloadManager, Download download) {
        }

        default void onDownloadRemoved(DownloadManager downloadManager, Download download) {
        }

        default void onRequirementsStateChanged(DownloadManager downloadManager, Requirements requirements,
                                                int notMetRequirements) {
        }

        default void onWaitingForRequirementsChanged(DownloadManager downloadManager, boolean waitingForRequirements) {
        }

        default void onIdle(DownloadManager downloadManager) {
        }
    }
}
