/*
 * Runs MovieInfoActivity under Robolectric against a local PanelServer fed from panel.json: setUp
 * points mURL.mUrl at it, opens the screen for movie 101 and waits until its name is shown. Each
 * test then checks the request the screen sent, the favourite toggle kept by the data manager, or
 * which screen the play and trailer buttons start, building that screen from the started intent to
 * inspect its content. tearDown stops the server, so every test gets a new one.
 */
package com.britetro.reviptv.ui.movie_info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.britetro.reviptv.R;
import com.britetro.reviptv.ui.vod_exo.VodActivity;
import com.britetro.reviptv.ui.vod_vlc.VodVlcActivity;
import com.britetro.reviptv.ui.youtube.YouTubePlayerActivity;
import com.google.android.exoplayer2.ui.PlayerView;
import com.shadeed.reviptv.mURL;

import panel.PanelServer;

import java.net.URLDecoder;
import java.nio.file.Paths;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.videolan.libvlc.util.VLCVideoLayout;

import static com.britetro.reviptv.ui.movies.MoviesActivityTest.await;

/** MovieInfoActivity against the panel stand-in, and the screens it opens. */
@RunWith(RobolectricTestRunner.class)
public class MovieInfoActivityTest {
    private static final String MOVIE_URL = "http://127.0.0.1/movie/101.mp4";
    private PanelServer panel;
    private MovieInfoActivity activity;

    @Before
    public void setUp() throws Exception {
        // Port 0 is passed, so the URL below takes its port from getPort, and only after start.
        panel = new PanelServer(0, Paths.get("src/test/resources/movies/panel.json"));
        panel.start();
        // The activity reads this static for its requests, so it must be set before the activity
        // is built.
        mURL.mUrl = "http://127.0.0.1:" + panel.getPort() + "/info";
        activity = Robolectric.buildActivity(MovieInfoActivity.class, new Intent().putExtra("", "101")).setup().get();
        // The answer comes off the main thread; await polls until the name is filled and fails
        // after its 100 rounds.
        await(() -> activity.binding.movieName.getText().length() > 0);
    }

    @After
    public void tearDown() {
        panel.stop();
    }

    /**
     * Returns the intent Robolectric recorded for the next startActivity, or null if the click
     * started nothing, which would make the callers fail on getComponent.
     */
    private Intent clickAndGetStarted(View button) {
        button.performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    private static <T extends Activity> View contentOf(Class<T> screen, Intent intent) {
        T opened = Robolectric.buildActivity(screen, intent).setup().get();
        // both extras of the players share the hidden key "": the title is the URL
        assertEquals(MOVIE_URL, opened.getTitle().toString());
        // The first child of the content frame is the root view the opened screen set, so callers
        // can check its type.
        return ((ViewGroup) opened.findViewById(android.R.id.content)).getChildAt(0);
    }

    @Test
    public void loadsTheMovieAndTogglesTheFavourite() throws Exception {
        // The last request carried the movie id from the launch intent, URL-encoded; decoding
        // gives the JSON body.
        assertEquals("={\"\":\"101\"}", URLDecoder.decode(panel.lastBody, "UTF-8"));
        assertEquals("Big Movie", activity.binding.movieName.getText().toString());
        assertEquals(View.VISIBLE, activity.binding.trailerButton.getVisibility());
        TextView favorite = activity.binding.favoriteButton;
        assertEquals(activity.getString(R.string.add_fav), favorite.getText().toString());
        // The label flips with each click: add_fav, then remove_fav with 101 stored as a
        // favourite, then add_fav again.
        favorite.performClick();
        assertEquals(activity.getString(R.string.remove_fav), favorite.getText().toString());
        assertTrue(activity.viewModel.getDataManager().isVodFavorite("101"));
        favorite.performClick();
        assertEquals(activity.getString(R.string.add_fav), favorite.getText().toString());
    }

    @Test
    public void playOpensTheScreenOfThePlayerType() {
        // No player type has been set yet, so this first click shows which screen the unset type
        // chooses.
        Intent vlc = clickAndGetStarted(activity.binding.playButton);
        assertEquals(VodVlcActivity.class.getName(), vlc.getComponent().getClassName());
        assertTrue(contentOf(VodVlcActivity.class, vlc) instanceof VLCVideoLayout);

        // The type is stored in the data manager before each click, so every click reads the new
        // one; of these, only 1 opens an in-app screen.
        for (int type : new int[] {1, 2, 7}) {
            activity.viewModel.getDataManager().setPlayerType(type);
            Intent started = clickAndGetStarted(activity.binding.playButton);
            if (type == 1) {
                assertEquals(VodActivity.class.getName(), started.getComponent().getClassName());
                assertNotNull(((PlayerView) contentOf(VodActivity.class, started)).getPlayer());
            } else {
                // no external player installed: its market page
                assertEquals(activity.getString(R.string.app_market_link), started.getDataString());
            }
        }
    }

    @Test
    public void trailerOpensTheTrailerScreen() {
        Intent trailer = clickAndGetStarted(activity.binding.trailerButton);
        assertEquals(YouTubePlayerActivity.class.getName(), trailer.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(YouTubePlayerActivity.class, trailer).setup().get();
        // The trailer screen's content is a single TextView holding the trailer link.
        TextView link = (TextView) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("https://127.0.0.1/trailer/101", link.getText().toString());
        link.performClick();
        Intent view = shadowOf(screen).getNextStartedActivity();
        // Action and data are joined into one string so that a failure shows both; the click must
        // start ACTION_VIEW on the shown link.
        assertEquals(Intent.ACTION_VIEW + " " + link.getText(), view.getAction() + " " + view.getDataString());
    }
}
