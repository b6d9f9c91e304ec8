/*
 * What the intro screen can do: log in, show a message, open home, or offer and install an update
 * from a download url.
 */
package com.britetro.reviptv.ui.intro;

public interface IntroView {

    void attemptLogin();

    void showMessage(String msg);

    void openHome();

    void installApk(String downloadUrl);

    void showUpdateDialog(String downloadUrl);
}
