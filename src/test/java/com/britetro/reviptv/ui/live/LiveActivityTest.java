/*
 * Tests LiveActivity, its LiveChannelsViewModel and the DataManager behind QuickPlayerApp. Every
 * database job ends in SQLiteException, so a test either checks that failure in a named method
 * through assertDbError or gets around the database by feeding the view model's LiveData, filling
 * the adapter directly, or calling private methods through reflection. open puts the next refresh
 * time an hour ahead so that a start skips the refresh. Counts of the view model's
 * CompositeDisposable show whether an action started a new background job.
 */
package com.britetro.reviptv.ui.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.database.sqlite.SQLiteException;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProviders;

import com.britetro.reviptv.QuickPlayerApp;
import com.britetro.reviptv.R;
import com.britetro.reviptv.adapter.LiveAdapter;
import databinding.LiveBinding;
import com.britetro.reviptv.ui.vod_exo.VodActivity;
import com.google.android.exoplayer2.source.BaseMediaSource;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import model.Channel;
import model.MovieCategory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;


/**
 * Live TV through LiveActivity, its view model and QuickPlayerApp. Every DB job ends in SQLiteException
 * (hidden SQL), so the lists never load: where a job needs them the tests set the view model's
 * LiveData or the adapter.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveActivityTest {
    private static final String EXO = ""; // HomeActivity's hidden extra "" -> ""

    /**
     * Puts the mode under the same extra key the home screen uses.
     */
    private static Intent intent(String mode) {
        return new Intent(RuntimeEnvironment.getApplication(), LiveActivity.class).putExtra("", mode);
    }

    /** Opens the screen with the refresh time ahead, as an earlier start leaves it (startsInBothModes). */
    private static LiveActivity open(String mode) {
        // 3,600,000 ms is one hour ahead, so the refresh check finds the time not yet passed and
        // setup does not reach the failing clear.
        QuickPlayerApp.getDataManager().setNextUpdateTime(System.currentTimeMillis() + 3_600_000L);
        return Robolectric.buildActivity(LiveActivity.class, intent(mode)).setup().get();
    }

    private static LiveChannelsViewModel viewModel(LiveActivity activity) {
        // The provider is scoped to the activity, so this returns the same view model instance the
        // screen itself uses.
        return ViewModelProviders.of(activity, null).get(LiveChannelsViewModel.class);
    }

    @SuppressWarnings("unchecked")
    private static <T> void feed(LiveData<T> data, T value) {
        ((MutableLiveData<T>) data).setValue(value);
    }

    private static List<Channel> categories() {
        // Two categories, ids 0 and 5; the lock tests click position 1, the "News" entry.
        return Arrays.asList(new Channel("", "All", 0, "", "", 1, false, 0),
                new Channel("5", "News", 5, "", "", 2, true, 0));
    }

    private static List<MovieCategory> channels() {
        // Two channels in category 5 with stream ids 7 and 8; stream 7, the first, ends the
        // archive URL checked below.
        return Arrays.asList(new MovieCategory(7, "One", "", "http://h/1.ts", 5, 1, 0),
                new MovieCategory(8, "Two", "", "http://h/2.ts", 5, 0, 0));
    }

    private static boolean key(LiveActivity activity, int code) {
        // Sends only ACTION_DOWN and returns whether the activity consumed the key.
        return activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
    }

    /** The error is (or wraps) the hidden schema's SQLiteException, met in the method named. */
    private static void assertDbError(Throwable error, String method) {
        // Follows the cause chain until it reaches an SQLiteException or runs out, since errors
        // raised during setup or from listeners may arrive wrapped.
        while (!(error instanceof SQLiteException) && error.getCause() != null) {
            error = error.getCause();
        }
        assertTrue(String.valueOf(error), error instanceof SQLiteException);
        boolean met = false;
        for (StackTraceElement frame : error.getStackTrace()) {
            // Scans the SQLiteException's stack for a frame in LiveActivity's package with the
            // given method name, which shows which step reached the database.
            met |= frame.getClassName().startsWith(LiveActivity.class.getPackage().getName())
                    && frame.getMethodName().equals(method);
        }
        assertTrue("met in " + method, met);
    }

    @Test
    public void startsInBothModes() {
        // first start: the refresh time has passed, refreshIfExpired saves the next one, then clearing the DB fails
        assertDbError(assertThrows(RuntimeException.class,
                () -> Robolectric.buildActivity(LiveActivity.class, intent(EXO)).setup()), "refreshIfExpired");
        // This second build succeeds only because the failed first start had already saved the
        // next refresh time, so the order of these two starts matters.
        LiveActivity exo = Robolectric.buildActivity(LiveActivity.class, intent(EXO)).setup().get();
        assertEquals(View.VISIBLE, exo.getViewDataBinding().playerView.getVisibility());
        assertEquals(View.VISIBLE, exo.getViewDataBinding().selectTracksButton.getVisibility());
        // In "vlc" mode the VLC layout is shown and track selection is hidden.
        LiveBinding vlc = Robolectric.buildActivity(LiveActivity.class, intent("vlc")).setup().get().getViewDataBinding();
        assertEquals(View.VISIBLE, vlc.vlcVideoLayout.getVisibility());
        assertEquals(View.GONE, vlc.selectTracksButton.getVisibility());
    }

    /** Sets the channel list straight into the adapter (the DB never gives one). */
    private static LiveActivity withChannels(LiveActivity activity) {
        ((LiveAdapter) activity.getViewDataBinding().channelsList.getAdapter()).setChannels(channels());
        return activity;
    }

    @Test
    public void listsStayEmptyUntilTheViewModelSetsThem() throws Exception {
        LiveActivity activity = open(EXO);
        LiveChannelsViewModel vm = viewModel(activity);
        LiveBinding b = activity.getViewDataBinding();
        // the refresh check's DB read fails, so reloadChannels never comes; called, its read fails too
        activity.reloadChannels();
        // Polls up to 500 rounds of 10 ms until the view model stops loading.
        for (int i = 0; i < 500 && vm.isLoading(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(vm.isLoading());
        assertEquals(0, b.categoriesList.getAdapter().getCount());
        // The job count before the callback, so the next step can show exactly one new job.
        int jobs = vm.getCompositeDisposable().size();
        // the answer the DB read would give: the categories reach the list, then category 1's channels are asked for
        Method loaded = LiveChannelsViewModel.class.getDeclaredMethod("onChannelsLoaded", List.class);
        loaded.setAccessible(true);
        loaded.invoke(vm, categories());
        assertEquals(2, b.categoriesList.getAdapter().getCount());
        // Exactly one new disposable: the channel request for the first category.
        assertEquals(jobs + 1, vm.getCompositeDisposable().size());
        // The channel list stays empty because that request also fails.
        assertEquals(0, b.channelsList.getAdapter().getCount());
    }

    @Test
    public void firstChannelStartsThroughTheLockCheckEvenInVlcMode() {
        // onCreate sets the mode to the hidden "" in both branches, which later checks read as ExoPlayer:
        // the first channel goes to playChannel (DB lock check), not to startVlcPlayback
        LiveActivity activity = open("vlc");
        LiveChannelsViewModel vm = viewModel(activity);
        // Categories go in first, so reloadCategory has a selected category to use.
        feed(vm.getCategories(), categories());
        activity.reloadCategory();
        // The observer runs inside feed, so the lock check's failure in playChannel comes out of
        // feed itself.
        assertDbError(assertThrows(SQLiteException.class, () -> feed(vm.getChannels(), channels())), "playChannel");
        // The adapter was filled with both channels before playback failed.
        assertEquals(2, activity.getViewDataBinding().channelsList.getAdapter().getCount());
    }

    @Test
    public void dpadRightShowsInfoForEightSecondsUpDownChangeChannelThroughTheLockCheck() {
        LiveActivity activity = withChannels(open(EXO));
        LiveBinding b = activity.getViewDataBinding();
        key(activity, KeyEvent.KEYCODE_DPAD_RIGHT);
        assertEquals(View.VISIBLE, b.channelInfoLayout.getVisibility());
        // Idling the looper for 8 seconds runs the delayed task that hides the info panel again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
        assertEquals(View.GONE, b.channelInfoLayout.getVisibility());
        // Both channel-down and channel-up go through isLocked before switching.
        assertDbError(assertThrows(SQLiteException.class, () -> key(activity, KeyEvent.KEYCODE_DPAD_DOWN)), "isLocked");
        assertDbError(assertThrows(SQLiteException.class, () -> key(activity, KeyEvent.KEYCODE_DPAD_UP)), "isLocked");
    }

    @Test
    public void streamUrlTakesAPasswordWithADollarSign() throws Exception {
        QuickPlayerApp.getDataManager().setUsername("u");
        // '$' marks a group reference in Java regex replacement strings; the assertion checks the
        // password still reaches the stream URI literally.
        QuickPlayerApp.getDataManager().setPassword("p$1");
        LiveActivity activity = open(EXO);
        // the player start that playChannel reaches once the DB lock check answers
        Method play = LiveActivity.class.getDeclaredMethod("playWithExoPlayer", MovieCategory.class);
        play.setAccessible(true);
        play.invoke(activity, channels().get(0));
        Field source = LiveActivity.class.getDeclaredField("mediaSource");
        source.setAccessible(true);
        assertTrue(((BaseMediaSource) source.get(activity)).uri.toString().contains("p$1"));
    }

    @Test
    public void aspectRatioButtonStepsTheResizeModeAndWraps() {
        LiveBinding b = open(EXO).getViewDataBinding();
        // One click from the starting mode gives FIXED_WIDTH; after ZOOM, the next click wraps
        // around to FIT.
        b.aspectRatioButton.performClick();
        assertEquals(AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH, b.playerView.getResizeMode());
        b.playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM);
        b.aspectRatioButton.performClick();
        assertEquals(AspectRatioFrameLayout.RESIZE_MODE_FIT, b.playerView.getResizeMode());
    }

    @Test
    public void backClosesSearchThenPlaylistThenTheScreen() {
        LiveActivity activity = open(EXO);
        LiveBinding b = activity.getViewDataBinding();
        // DPAD_CENTER opens the playlist panel, and opening search hides the category list.
        key(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        assertEquals(View.VISIBLE, b.playlistLayout.getVisibility());
        b.searchButton.performClick();
        assertEquals(View.VISIBLE, b.searchView.getVisibility());
        assertEquals(View.GONE, b.categoriesList.getVisibility());
        // Each back press closes the innermost layer: search first, then the playlist, and only
        // then the activity finishes.
        key(activity, KeyEvent.KEYCODE_BACK);
        assertEquals(View.GONE, b.searchView.getVisibility());
        assertEquals(View.VISIBLE, b.categoriesList.getVisibility());
        key(activity, KeyEvent.KEYCODE_BACK);
        assertEquals(View.GONE, b.playlistLayout.getVisibility());
        assertFalse(activity.isFinishing());
        key(activity, KeyEvent.KEYCODE_BACK);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void searchSubmitsQueriesLongerThanThreeAndEmptyReloadsTheCategory() {
        LiveActivity activity = open(EXO);
        LiveChannelsViewModel vm = viewModel(activity);
        activity.getViewDataBinding().searchButton.performClick();
        EditText query = activity.searchEditText;
        int jobs = vm.getCompositeDisposable().size();
        query.setText("abc"); // text changes go to the listener's b, which does nothing
        query.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // A three-letter query is not submitted, so no job is added.
        assertEquals(jobs, vm.getCompositeDisposable().size());
        query.setText("abcd");
        query.onEditorAction(EditorInfo.IME_ACTION_SEARCH); // searchChannels: its DB error is ignored
        // A four-letter query starts one search job.
        assertEquals(jobs + 1, vm.getCompositeDisposable().size());
        query.setText("");
        // an empty query reloads the selected category: with no categories loaded there is none
        assertThrows(NullPointerException.class, () -> query.onEditorAction(EditorInfo.IME_ACTION_SEARCH));
        feed(vm.getCategories(), categories());
        query.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // With categories present, the empty query starts one reload job.
        assertEquals(jobs + 2, vm.getCompositeDisposable().size());
    }

    private static void enter(String password) {
        // Types the password into the latest dialog and presses its enter button.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) dialog.findViewById(R.id.password)).setText(password);
        dialog.findViewById(R.id.enter_password).performClick();
    }

    @Test
    public void lockedCategoryAsksToCreateThenToEnterThePassword() {
        LiveActivity activity = open(EXO);
        LiveChannelsViewModel vm = viewModel(activity);
        ListView list = activity.getViewDataBinding().categoriesList;
        feed(vm.getCategories(), categories());
        // The long press reaches showGroupLockMenu, which fails at its database check.
        assertDbError(assertThrows(SQLiteException.class, // long press: lock menu, after a DB lock check
                () -> list.getOnItemLongClickListener().onItemLongClick(list, null, 1, 1)), "showGroupLockMenu");
        // No parental password is stored yet, so clicking the category opens the create dialog.
        list.performItemClick(null, 1, 1);
        AlertDialog create = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) create.findViewById(R.id.password)).setText("12345");
        ((EditText) create.findViewById(R.id.confirm_password)).setText("12345");
        create.findViewById(R.id.save_password).performClick();
        assertEquals(activity.getString(R.string.password_saved), ShadowToast.getTextOfLatestToast());
        // The matching entries are saved as the parental password.
        assertEquals("12345", vm.getDataManager().getParentalPassword());
        list.performItemClick(null, 1, 1);
        // A wrong password gives the wrong_password toast and leaves the category closed.
        enter("00000");
        assertEquals(activity.getString(R.string.wrong_password), ShadowToast.getTextOfLatestToast());
        int jobs = vm.getCompositeDisposable().size();
        list.performItemClick(null, 1, 1);
        enter("12345"); // opens the category: its channels are asked for
        // The right password opens the category and starts one channel request.
        assertEquals(jobs + 1, vm.getCompositeDisposable().size());
    }

    @Test
    public void channelMenuStopsAtTheFavouriteCheckAndArchiveOpensVod() throws Exception {
        // the login answer's server URL, user name and password; the screen stores the device's time zone at start
        QuickPlayerApp.getDataManager().saveAccountInfo("ok", "2030-12-31", "http://srv/", "user", "pass", null, null, null, null, null);
        LiveActivity activity = withChannels(open(EXO));
        ListView list = activity.getViewDataBinding().channelsList;
        assertDbError(assertThrows(SQLiteException.class,
                () -> list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0)), "isFavorite");
        // The menu buttons are wired only after the favourite check, so the failed check leaves
        // the archive button without a listener.
        assertFalse(activity.archiveButton.hasOnClickListeners()); // the buttons are wired after the checks
        // the archive button's job, called here directly: VodActivity gets the URL the view model builds
        Method openVod = LiveActivity.class.getDeclaredMethod("openVodDetails", MovieCategory.class, View.class);
        openVod.setAccessible(true);
        // Passes the first channel, stream 7, with a null view.
        openVod.invoke(activity, list.getAdapter().getItem(0), null);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(VodActivity.class.getName(), started.getComponent().getClassName());
        // title and URL go under the same hidden key "": the URL, put last, is what VodActivity gets;
        // its separators and date pattern are hidden: server URL, user, password, 1200 minutes, stream 7
        assertEquals("http://srv/userpass12007", started.getStringExtra(""));
    }
}
