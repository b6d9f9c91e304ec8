package com.britetro.reviptv.ui.settings;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.britetro.reviptv.QuickPlayerApp;
import com.britetro.reviptv.R;

import app.repository.DataManager;

/** The account the app is logged in with: its user name and expiry. */
public class SettingsActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screen);
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.settings);
        DataManager dataManager = QuickPlayerApp.getDataManager();
        ((TextView) findViewById(R.id.tv_text)).setText(getString(R.string.username) + ": " + dataManager.getUsername()
                + "\n" + getString(R.string.account_will_expire_in, dataManager.getHost()));
    }
}
