/*
 * Runs MoviesActivity under Robolectric against a local PanelServer fed from panel.json at its
 * /lists path, launched with the category extra movies_cat. setUp waits until the movie grid shows
 * two items. Tests read the category list through its adapter, the last request through the
 * server, and dialogs, toasts and started intents through Robolectric's shadows. The static await
 * here is also used by MovieInfoActivityTest.
 */
package com.britetro.reviptv.ui.movies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.database.sqlite.SQLiteException;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.britetro.reviptv.R;
import com.britetro.reviptv.ui.movie_info.MovieInfoActivity;
import com.shadeed.reviptv.mURL;

import app.util.FavoriteAction;
import panel.PanelServer;

import java.net.URLDecoder;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * MoviesActivity against the panel stand-in. Every request goes to one path (hidden keys), so
 * each list element of the data file is a category and a movie at once.
 */
@RunWith(RobolectricTestRunner.class)
public class MoviesActivityTest {
    private PanelServer panel;
    private MoviesActivity activity;
    private ListView categories;

    @Before
    public void setUp() throws Exception {
        panel = new PanelServer(0, Paths.get("src/test/resources/movies/panel.json"));
        panel.start();
        mURL.mUrl = "http://127.0.0.1:" + panel.getPort() + "/lists";
        activity = Robolectric.buildActivity(MoviesActivity.class, new Intent().putExtra("", "movies_cat")).setup().get();
        categories = activity.binding.categoryList;
        // Two grid items means the movie answer has been drawn, so every test starts from a loaded
        // screen.
        await(() -> grid().getChildCount() == 2);
    }

    @After
    public void tearDown() {
        panel.stop();
    }

    /**
     * Each of up to 100 rounds sleeps 50 ms so the server and loading threads can answer, then
     * idles the main looper so their posted results run. That gives about 5 s before the final
     * assert fails the test.
     */
    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private ViewGroup grid() {
        // Relies on the grid holding its item views two levels down; a layout change there breaks
        // these casts.
        return (ViewGroup) ((ViewGroup) activity.binding.movieGrid.getChildAt(0)).getChildAt(0);
    }

    private String lastBody() throws Exception {
        return URLDecoder.decode(panel.lastBody, "UTF-8");
    }

    @Test
    public void showsTheCategoriesAndLoadsTheSecondOnesMovies() throws Exception {
        assertEquals(2, categories.getAdapter().getCount());
        // getView with a null convert view builds a fresh row for position 1, the second category.
        View row = categories.getAdapter().getView(1, null, categories);
        assertEquals("Drama", ((TextView) row.findViewById(R.id.tv_channel_name)).getText().toString());
        // the stream count's format string is hidden (""), so the count shows as ""
        assertEquals("", ((TextView) row.findViewById(R.id.tv_stream_count)).getText().toString());
        // After setUp the last request asked for category 2, the one whose movies fill the grid.
        assertEquals("={\"\":\"2\"}", lastBody());
        assertEquals("Big Movie", ((TextView) grid().getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void emptyCategoryAnswerShowsAnEmptyScreen() throws Exception {
        // The new path must be set before the second activity is built. An empty answer changes no
        // view, so the wait is on isLoading instead.
        mURL.mUrl = "http://127.0.0.1:" + panel.getPort() + "/empty";
        MoviesActivity empty = Robolectric.buildActivity(MoviesActivity.class, new Intent().putExtra("", "kids")).setup().get();
        await(() -> !empty.viewModel.isLoading());
        assertEquals(0, empty.binding.categoryList.getAdapter().getCount());
    }

    @Test
    public void typedSearchSendsTheBase64Query() throws Exception {
        ((EditText) activity.binding.searchView.findViewById(R.id.search_src_text)).setText("News");
        // Setting the text fires onQueryTextChange once. The request goes out off the main thread,
        // so the test waits for the body before checking all of it.
        await(() -> panel.lastBody.contains("TmV3cw"));
        assertEquals("={\"\":\"TmV3cw==\\n\"}", lastBody());
    }

    @Test
    public void createPasswordDialogChecksTheEntries() {
        // nothing stored: the long press asks for a new password
        categories.getOnItemLongClickListener().onItemLongClick(categories, null, 0, 0);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // Each row is a password, its confirmation and the name of the string the toast must show.
        // The first three rows are rejected and leave the dialog open; the last one saves.
        String[][] entries = {{"", "12345", "pass_not_empty"}, {"1234", "1234", "pass_only_5_digits"},
                {"12345", "54321", "pass_must_be_same"}, {"12345", "12345", "password_saved"}};
        for (String[] entry : entries) {
            ((EditText) dialog.findViewById(R.id.password)).setText(entry[0]);
            ((EditText) dialog.findViewById(R.id.confirm_password)).setText(entry[1]);
            dialog.findViewById(R.id.save_password).performClick();
            // Looks the string resource up by its name at run time, so each row can name it as
            // text.
            int message = activity.getResources().getIdentifier(entry[2], "string", activity.getPackageName());
            assertEquals(activity.getString(message), ShadowToast.getTextOfLatestToast());
        }
        assertFalse(dialog.isShowing());
        assertEquals("12345", activity.viewModel.getDataManager().getPassword());
    }

    @Test
    public void lockJobsStopAtTheHiddenSchema() {
        activity.viewModel.getDataManager().setPassword("12345");
        // opening a category and the lock options ask isLocked first; the lock dialogs are never reached
        assertTrue(assertThrows(SQLiteException.class, () -> categories.performItemClick(null, 0, 0))
                .getMessage().contains("not an error"));
        // With a password stored, the long press takes the lock path rather than the create dialog
        // of the test above, and fails the same way.
        assertThrows(SQLiteException.class, () -> categories.getOnItemLongClickListener().onItemLongClick(categories, null, 0, 0));
        assertThrows(SQLiteException.class, () -> activity.viewModel.updateFlag(FavoriteAction.LOCK, true, "1"));
        // Each call threw before any dialog was built, so no dialog has been shown in this test.
        assertEquals(null, ShadowAlertDialog.getLatestDialog());
    }

    @Test
    public void movieClickOpensMovieInfo() {
        // The second item is movie 102; its click must start MovieInfoActivity with that id as the
        // string extra.
        grid().getChildAt(1).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MovieInfoActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("102", started.getStringExtra(""));
    }
}
