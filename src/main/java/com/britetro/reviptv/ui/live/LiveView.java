package com.britetro.reviptv.ui.live;

public interface LiveView {

    void reloadChannels();

    void reloadCategory();

    void requestPasswordCheck();

    void openSearch();

    void toggleAspectRatio();
}
