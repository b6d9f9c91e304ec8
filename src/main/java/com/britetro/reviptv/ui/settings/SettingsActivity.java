/*
 * Built straight from the repository: one text shows the stored user name, or an empty string for
 * null, plus a line filled from getHost. A radio group maps the stored player type to a child
 * index.
 */
package com.britetro.reviptv.ui.settings;

import android.app.Activity;
import android.os.Bundle;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.britetro.reviptv.QuickPlayerApp;
import com.britetro.reviptv.R;

import app.repository.DataManager;

import java.util.Objects;

/** The account the app is logged in with (its user name and expiry), and the movie player to use. */
public class SettingsActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        DataManager dataManager = QuickPlayerApp.getDataManager();
        ((TextView) findViewById(R.id.tv_text)).setText(getString(R.string.username) + ": " + Objects.toString(dataManager.getUsername(), "")
                + "\n" + getString(R.string.account_will_expire_in, dataManager.getHost()));
        RadioGroup players = findViewById(R.id.rg_player);
        // getPlayerType must be a valid child index: 1 checks the second button, and a value past
        // the last child makes getChildAt return null and the call throw.
        players.check(players.getChildAt(dataManager.getPlayerType()).getId());
        // Added after the initial check, so restoring the saved choice doesn't write it back; from
        // then on, the checked button's index becomes the stored player type.
        players.setOnCheckedChangeListener((group, checkedId) ->
                dataManager.setPlayerType(group.indexOfChild(group.findViewById(checkedId))));
    }
}
