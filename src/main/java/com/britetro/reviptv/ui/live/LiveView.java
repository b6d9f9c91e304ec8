/*
 * Actions the Live TV screen offers its view model: reload lists, pick tracks, search, change
 * aspect ratio.
 */
package com.britetro.reviptv.ui.live;

public interface LiveView {

    void reloadChannels();

    void reloadCategory();

    void showTrackSelection();

    void openSearch();

    void toggleAspectRatio();
}
