/*
 * Drives HomeActivity against a local PanelServer that answers every request from sample.json,
 * whose list holds two items. openHome builds the screen and polls until both the movie and series
 * lists show two rows. The tests then click buttons and rows, read the Intent each click started,
 * and open the target screens from those intents to check what they show. Some tests write to the
 * DataManager shared through QuickPlayerApp before opening a screen, because the screens read
 * account details from it.
 */
package com.britetro.reviptv.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.britetro.reviptv.QuickPlayerApp;
import com.britetro.reviptv.R;
import com.britetro.reviptv.ui.live.LiveActivity;
import com.britetro.reviptv.ui.movie_info.MovieInfoActivity;
import com.britetro.reviptv.ui.movies.MoviesActivity;
import com.britetro.reviptv.ui.series.SeriesActivity;
import com.britetro.reviptv.ui.series_info.SeriesInfoActivity;
import com.britetro.reviptv.ui.settings.SettingsActivity;
import com.britetro.reviptv.ui.trends.TrendsActivity;
import com.shadeed.reviptv.mURL;

import databinding.HomeBinding;
import panel.PanelServer;

import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** Home as the app starts it, against the panel stand-in serving sample.json's two-item list. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    /**
     * A fresh server is started for each test; tearDown stops it, and tests read its lastMethod to
     * see how the last request was sent.
     */
    private PanelServer panel;

    @Before
    public void setUp() throws Exception {
        panel = new PanelServer(0, Paths.get("stubs/panel/sample.json"));
        panel.start();
        // movie, series and episode requests differ only in hidden keys: all get the "/lists" answer
        mURL.mUrl = "http://127.0.0.1:" + panel.getPort() + "/lists";
    }

    @After
    public void tearDown() {
        panel.stop();
    }

    /**
     * Alternates a 20 ms sleep, which lets background work progress, with idling the main looper
     * so anything posted to it runs. The 250 rounds cap the wait near five seconds, after which
     * the final assert fails.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /** The item views the RecyclerView stand-in shows (inside its scroll view). */
    private static ViewGroup rows(RecyclerView list) {
        // Goes two levels down: the first child of the RecyclerView is a scroll container, and its
        // first child holds the item views, so a layout change there breaks every row lookup.
        return (ViewGroup) ((ViewGroup) list.getChildAt(0)).getChildAt(0);
    }

    private static String title(RecyclerView list, int position) {
        // Finds tv_title inside the row at the given index of that row container.
        return ((TextView) rows(list).getChildAt(position).findViewById(R.id.tv_title)).getText().toString();
    }

    private static HomeActivity openHome() throws InterruptedException {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        HomeBinding binding = home.getViewDataBinding();
        // Both lists must reach two rows, the count sample.json supplies, before any test touches
        // them.
        waitFor(() -> rows(binding.rvMovies).getChildCount() == 2 && rows(binding.rvSeries).getChildCount() == 2);
        return home;
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // Checks that the intent targets the expected class before building it, so a wrong target
        // fails here and not as an unrelated setup error.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    @Test
    public void homeShowsBothListsAndTheStoredExpiry() throws Exception {
        // saveAccountInfo's second value is the expiry date
        QuickPlayerApp.getDataManager().saveAccountInfo("", "2030-12-31", "", "", "", "", "", "", "", "");
        HomeBinding binding = openHome().getViewDataBinding();
        assertEquals("News One", title(binding.rvMovies, 0));
        assertEquals("Sport One", title(binding.rvMovies, 1));
        assertEquals("News One", title(binding.rvSeries, 0));
        assertEquals("Sport One", title(binding.rvSeries, 1));
        // The server recorded the list requests as POST.
        assertEquals("POST", panel.lastMethod);
        assertEquals("Your account will expire on 2030-12-31", binding.tvExpire.getText().toString());
    }

    @Test
    public void eachButtonStartsItsScreenWithItsExtra() throws Exception {
        HomeActivity home = openHome();
        HomeBinding b = home.getViewDataBinding();
        Object[][] movieButtons = {{b.btnMovies, "movies_cat"}, {b.btnTopMovies, "movies_top"}, {b.btnKids, "kids"},
                {b.btnNetflix, "movies_netflix"}, {b.btnShahid, "movies_shahid"}};
        // Each button must start MoviesActivity carrying its own string extra, and the screen must
        // then open from that intent without error.
        for (Object[] button : movieButtons) {
            ((TextView) button[0]).performClick();
            Intent intent = shadowOf(home).getNextStartedActivity();
            assertEquals(MoviesActivity.class.getName(), intent.getComponent().getClassName());
            // the extra's name is hidden ("")
            assertEquals(button[1], intent.getStringExtra(""));
            open(MoviesActivity.class, intent);
        }
        b.btnLive.performClick();
        Intent live = shadowOf(home).getNextStartedActivity();
        assertEquals(LiveActivity.class.getName(), live.getComponent().getClassName());
        // The live button passes an empty string under the same key the movie buttons use.
        assertEquals("", live.getStringExtra(""));

        b.btnSeries.performClick();
        Intent seriesCategories = shadowOf(home).getNextStartedActivity();
        assertEquals("series_cat", seriesCategories.getStringExtra(""));
        b.btnTopSeries.performClick();
        Intent topSeries = shadowOf(home).getNextStartedActivity();
        assertEquals("series_top", topSeries.getStringExtra(""));
        // Top series opens SeriesActivity, whose rv_items fills from the same two-item answer, so
        // row 1 reads "Sport One".
        RecyclerView seriesList = open(SeriesActivity.class, topSeries).findViewById(R.id.rv_items);
        waitFor(() -> rows(seriesList).getChildCount() == 2);
        assertEquals("Sport One", title(seriesList, 1));

        b.btnTrends.performClick();
        RecyclerView trends = open(TrendsActivity.class, shadowOf(home).getNextStartedActivity()).findViewById(R.id.rv_items);
        waitFor(() -> rows(trends).getChildCount() == 2);

        // The value stored through setHost is what Settings prints as the expiry date, as the
        // assertion below requires.
        QuickPlayerApp.getDataManager().setHost("2030-12-31");
        b.btnSettings.performClick();
        Intent settingsIntent = shadowOf(home).getNextStartedActivity();
        // no user name stored (an active-code login): the line shows no value
        TextView account = open(SettingsActivity.class, settingsIntent).findViewById(R.id.tv_text);
        assertEquals("User name: \nYour account will expire on 2030-12-31", account.getText().toString());
        QuickPlayerApp.getDataManager().setUsername("demo");
        // A second SettingsActivity built from the same intent shows the user name saved in
        // between, so the account line reflects the stored values at the time the screen is
        // created.
        Activity settings = open(SettingsActivity.class, settingsIntent);
        assertEquals("User name: demo\nYour account will expire on 2030-12-31",
                ((TextView) settings.findViewById(R.id.tv_text)).getText().toString());
        // the player choice shows the stored type (0, libVLC) and saves the one picked for Movie info
        RadioGroup players = settings.findViewById(R.id.rg_player);
        assertTrue(((RadioButton) players.getChildAt(0)).isChecked());
        // Clicking the second radio button must store player type 1.
        players.getChildAt(1).performClick();
        assertEquals(1, QuickPlayerApp.getDataManager().getPlayerType());
    }

    @Test
    public void posterClicksOpenTheDetailScreens() throws Exception {
        HomeActivity home = openHome();
        HomeBinding binding = home.getViewDataBinding();
        // Row 1 is the second item, and its id "102" is passed to MovieInfoActivity as the string
        // extra.
        rows(binding.rvMovies).getChildAt(1).performClick();
        Intent movie = shadowOf(home).getNextStartedActivity();
        assertEquals(MovieInfoActivity.class.getName(), movie.getComponent().getClassName());
        assertEquals("102", movie.getStringExtra(""));

        rows(binding.rvSeries).getChildAt(0).performClick();
        Intent series = shadowOf(home).getNextStartedActivity();
        assertEquals("201", series.getStringExtra(""));
        SeriesInfoActivity info = open(SeriesInfoActivity.class, series);
        // The series screen titles itself with the id it was passed; the episode count arrives
        // later from the server, hence the wait.
        assertEquals("201", ((TextView) info.findViewById(R.id.tv_title)).getText().toString());
        TextView episodes = info.findViewById(R.id.tv_text);
        waitFor(() -> "2 episodes".equals(episodes.getText().toString()));
    }

    @Test
    public void backAsksBeforeClosing() throws Exception {
        HomeActivity home = openHome();
        // The first back press only opens a confirm dialog; cancelling it closes the dialog and
        // leaves the activity running.
        home.onBackPressed();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.cancel_button).performClick();
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertFalse(home.isFinishing());

        home.onBackPressed();
        assertEquals(home.getString(R.string.close_app_title),
                ((TextView) ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.dialog_title)).getText().toString());
        // On the second back press the dialog shows close_app_title, and pressing yes finishes the
        // activity.
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.yes_button).performClick();
        assertTrue(home.isFinishing());
    }
}
