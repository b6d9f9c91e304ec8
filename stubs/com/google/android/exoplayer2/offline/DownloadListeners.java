/*
 * Stand-in for the default methods of ExoPlayer's download listener, in the static form the decompiled
 * DownloadCache calls: each default does nothing.
 */
package com.google.android.exoplayer2.offline;

import com.google.android.exoplayer2.scheduler.Requirements;

public final class DownloadListeners {
    private DownloadListeners() {
    }

    public static void onInitialized(DownloadManager.DownloadListener listener, DownloadManager downloadManager) {
    }

    public static void onDownloadsPausedChanged(DownloadManager.DownloadListener listener,
                                                DownloadManager downloadManager, boolean downloadsPaused) {
    }

    public static void onRequirementsStateChanged(DownloadManager.DownloadListener listener,
                                                  DownloadManager downloadManager, Requirements requirements,
                                                  int notMetRequirements) {
    }

    public static void onWaitingForRequirementsChanged(DownloadManager.DownloadListener listener,
                                                       DownloadManager downloadManager,
                                                       boolean waitingForRequirements) {
    }

    public static void onIdle(DownloadManager.DownloadListener listener, DownloadManager downloadManager) {
    }
}
