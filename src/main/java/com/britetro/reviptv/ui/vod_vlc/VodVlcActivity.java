/*
 * Plays one video with libVLC. onCreate creates the engine and a media player that draws into a
 * VLCVideoLayout, then starts the URL from the intent. onDestroy frees both objects.
 */
package com.britetro.reviptv.ui.vod_vlc;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

import java.util.ArrayList;

import obfuse.NPStringFog;

import org.videolan.libvlc.LibVLC;
import org.videolan.libvlc.Media;
import org.videolan.libvlc.MediaPlayer;
import org.videolan.libvlc.util.VLCVideoLayout;

/** Plays one movie (title and URL from the intent) with libVLC. */
public class VodVlcActivity extends Activity {

    private LibVLC libVlc;
    private MediaPlayer mediaPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra(""));
        String url = getIntent().getStringExtra(NPStringFog.decode(""));

        VLCVideoLayout videoLayout = new VLCVideoLayout(this);
        videoLayout.setKeepScreenOn(true);
        setContentView(videoLayout);

        // An empty option list starts LibVLC with its default settings.
        libVlc = new LibVLC(this, new ArrayList<>());
        mediaPlayer = new MediaPlayer(libVlc);
        // The view is attached before play so that frames have a surface to draw on. No subtitle
        // view and no texture view are used.
        mediaPlayer.attachViews(videoLayout, null, false, false);
        mediaPlayer.setMedia(new Media(libVlc, Uri.parse(url)));
        mediaPlayer.play();
    }

    @Override
    protected void onDestroy() {
        // The player is released before the LibVLC instance it was created from.
        mediaPlayer.release();
        libVlc.release();
        super.onDestroy();
    }
}
