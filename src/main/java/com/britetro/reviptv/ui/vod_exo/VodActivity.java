/*
 * Plays one video file full screen. onCreate builds an ExoPlayer on a PlayerView, points it at the
 * URL taken from the intent, and onDestroy releases it. The player field is the only state the two
 * callbacks share, so onDestroy relies on onCreate having built it.
 */
package com.britetro.reviptv.ui.vod_exo;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

import com.britetro.reviptv.QuickPlayerApp;
import com.britetro.reviptv.R;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;

import obfuse.NPStringFog;

/** Plays one movie (title and URL from the intent) with ExoPlayer. */
public class VodActivity extends Activity {

    private SimpleExoPlayer player;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra(""));
        String url = getIntent().getStringExtra(NPStringFog.decode(""));

        PlayerView playerView = new PlayerView(this);
        playerView.setKeepScreenOn(true);
        setContentView(playerView);

        // The renderers factory comes from the application object, so the app must run as
        // QuickPlayerApp or this cast throws.
        player = new SimpleExoPlayer.Builder(this, ((QuickPlayerApp) getApplication()).buildRenderersFactory(true)).build();
        playerView.setPlayer(player);
        player.setPlayWhenReady(true);
        DefaultDataSourceFactory dataSourceFactory =
                new DefaultDataSourceFactory(this, Util.getUserAgent(this, getString(R.string.app_name)));
        // A progressive source reads the URL as one media file. Playback starts as soon as it is
        // prepared, because playWhenReady was set beforehand.
        player.prepare(new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(Uri.parse(url)));
    }

    @Override
    protected void onDestroy() {
        player.release();
        super.onDestroy();
    }
}
