/*
 * Shows a trailer URL, read from an intent extra, in a plain text view. Tapping it fires an
 * ACTION_VIEW intent for that URI, so whichever installed app handles the URI opens it.
 */
package com.britetro.reviptv.ui.youtube;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import obfuse.NPStringFog;

/** Shows the trailer's URL; a click hands it to the app that views it. */
public class YouTubePlayerActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String trailerUrl = getIntent().getStringExtra(NPStringFog.decode(""));

        TextView link = new TextView(this);
        link.setText(trailerUrl);
        link.setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(trailerUrl))));
        setContentView(link);
    }
}
