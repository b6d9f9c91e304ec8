/*
 * Runs a full-screen live TV screen that lists channel categories and channels, plays the chosen
 * stream with either ExoPlayer or LibVLC, and overlays channel details and programme guide text.
 * onCreate reads a mode string from the launching intent and sets up one engine; most later play,
 * pause, stop and release paths branch on the same playerMode comparison. Channel data arrives
 * through view model LiveData: observeCategories fills the category adapter, loadCategory fills
 * the channel adapter, and the first channel list delivered starts playback. Remote keys and touch
 * gestures move selectedPosition, toggle the playlist, or collect typed channel numbers that a
 * Handler timer applies. Parental locks gate channels and categories behind a stored password
 * checked in dialogs.
 */
package com.britetro.reviptv.ui.live;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Base64;
import android.util.Pair;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.RenderersFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.mediacodec.MediaCodecRenderer;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;
import com.google.android.exoplayer2.offline.DownloadHelper;
import com.google.android.exoplayer2.offline.DownloadRequest;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.ErrorMessageProvider;
import com.google.android.exoplayer2.util.Util;
import com.britetro.reviptv.QuickPlayerApp;
import com.britetro.reviptv.R;
import com.britetro.reviptv.adapter.LiveAdapter;
import com.britetro.reviptv.adapter.LiveCatAdapter;
import com.britetro.reviptv.ui.vod_exo.VodActivity;
import com.britetro.reviptv.utils.TrackSelectionDialog;

import model.Channel;
import model.MovieCategory;

import app.util.FavoriteAction;
import app.util.GridLayoutHelper;

import model.EpgInfo;

import databinding.LiveBinding;

import factory.ViewModelFactory;

import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import image.ImageLoader;

import obfuse.NPStringFog;

import org.videolan.libvlc.IVLCVout;
import org.videolan.libvlc.LibVLC;
import org.videolan.libvlc.Media;
import org.videolan.libvlc.MediaPlayer;
import org.videolan.libvlc.util.DisplayManager;

import base.BaseActivity;

/**
 * The activity is also the LiveView navigator the view model calls back into. viewModel is
 * assigned only in createViewModel, so onCreate depends on super.onCreate having called it before
 * viewModel.setNavigator runs.
 */
public class LiveActivity extends BaseActivity<LiveBinding, LiveChannelsViewModel> implements LiveView {

    /**
     * The stored zone ID is read back by formatTime, so guide times follow whatever zone the
     * device had at the latest onCreate.
     */
    public static void setTimeZone(Context context) { // stands in for the native library, not here: stores the device's time zone
        QuickPlayerApp.getDataManager().setTimeZone(TimeZone.getDefault().getID());
    }

    private static final String TAG;

    /**
     * Rebuilt for each ExoPlayer start in playWithExoPlayer and then used by buildMediaSource, so
     * it must be assigned before buildMediaSource is called.
     */
    DataSource.Factory dataSourceFactory;
    ViewModelFactory viewModelFactory = QuickPlayerApp.getViewModelFactory();

    private LiveBinding binding;
    /**
     * Null whenever no ExoPlayer exists; playWithExoPlayer builds one only when this is null, and
     * releaseExoPlayer sets it back to null.
     */
    private SimpleExoPlayer player;
    private MediaSource mediaSource;
    /**
     * Recreated with each player; releaseExoPlayer copies its parameters into trackParams before
     * dropping it, so track choices carry over to the next channel.
     */
    private DefaultTrackSelector trackSelector;
    private LiveChannelsViewModel viewModel;
    private Handler handler = new Handler();
    /**
     * Carries track selection choices from one player to the next; seeded with default parameters
     * in initExoMode before any player exists.
     */
    private DefaultTrackSelector.Parameters trackParams;
    /**
     * Shared by two jobs: hiding the info overlay and polling the typed channel number. Every
     * reassignment in this class is preceded by handler.removeCallbacks on the old value, so only
     * the latest job stays pending.
     */
    private Runnable hideRunnable;
    /**
     * Delayed guide fetch for the channel on screen; showChannelInfo cancels it, so fast zapping
     * fetches the guide only for a channel that stays shown for 1.5 seconds.
     */
    private Runnable infoRunnable;
    /**
     * Counts one-second ticks since the last digit key; commitChannelNumber resets it to 0 and
     * submitChannelNumber keeps waiting until it is above 3.
     */
    private int retryCount;
    private LiveAdapter liveAdapter;
    private LiveCatAdapter categoryAdapter;
    private GestureDetector gestureDetector;
    private PopupWindow settingsPopup;
    /**
     * One process-wide cookie store that onCreate installs as the default CookieHandler;
     * ACCEPT_ORIGINAL_SERVER keeps only cookies whose domain matches the host that sent them.
     */
    private static final CookieManager cookieManager;

    static {
        TAG = "";
        // Created and configured once at class load, so every activity instance shares the same
        // store and policy.
        cookieManager = new CookieManager();
        cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER);
    }

    /**
     * These live inside settingsPopup and are looked up in initSettingsPopup; showChannelMenu
     * rewrites their labels and click handlers for each channel it is opened for.
     */
    Button favoriteButton, lockButton, archiveButton;
    /**
     * Stops a second track dialog from opening while one is shown; onDialogDismiss clears it.
     */
    private boolean dialogShowing;
    /**
     * Index of the current channel in liveAdapter. Category changes reset it to 0, the first
     * channel load plays it, and showPlaylist scrolls the list to it.
     */
    private int selectedPosition = 0;
    /**
     * Digits typed on the remote, kept until submitChannelNumber applies or drops them, or
     * playChannel clears them.
     */
    private String channelNumberInput = NPStringFog.decode("");
    /**
     * Position in categoryAdapter of the listed category. It starts at 1, so the info overlay and
     * reloadCategory read the entry at position 1 until the user picks another.
     */
    private int selectedCategory = 1;
    /**
     * Set from the launch intent, then overwritten in onCreate; later methods compare it with a
     * fixed string to choose the ExoPlayer or VLC path.
     */
    private String playerMode = NPStringFog.decode("");

    // VLC section
    private LibVLC libVlc = null;
    /**
     * Created only in initVlcMode, so code on the VLC branches relies on that method having run.
     */
    private MediaPlayer mediaPlayer = null;
    private Media media;
    private IVLCVout vlcVout;
    /**
     * Passed to attachViews each time VLC output is bound to the layout.
     */
    public DisplayManager displayManager;
    /**
     * Makes onChannelsLoaded start playback only for the first channel list delivered; later loads
     * just refresh the list.
     */
    private boolean firstLoad = true;

    EditText searchEditText;

    @Override
    public int getLayoutId() {
        return R.layout.activity_live;
    }

    @Override
    public int getVariableId() {
        return 1;
    }

    /**
     * Order matters here: the view model must exist before setNavigator, and the cookie handler is
     * installed before either engine opens a connection. Only the video surface for the chosen
     * engine is made visible before that engine is set up.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = getViewDataBinding();
        viewModel.setNavigator(this);
        // Compared by identity, so a recreated activity does not reinstall the handler the static
        // field already holds.
        if (CookieHandler.getDefault() != cookieManager) {
            CookieHandler.setDefault(cookieManager);
        }
        setTimeZone(this);
        playerMode = getIntent().getStringExtra(NPStringFog.decode(""));
        if (playerMode.equals(NPStringFog.decode(""))) {
            binding.playerView.setVisibility(android.view.View.VISIBLE);
            playerMode = NPStringFog.decode("");
            initExoMode();
        } else {
            binding.vlcVideoLayout.setVisibility(android.view.View.VISIBLE);
            playerMode = NPStringFog.decode("");
            initVlcMode();
        }
    }

    /**
     * Only VLC is torn down here; ExoPlayer is released in onPause or onStop. The media player
     * goes first, then its views, and the LibVLC instance it was built from is released last.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (!playerMode.equals(NPStringFog.decode(""))) {
            if (mediaPlayer != null) {
                mediaPlayer.release();
                vlcVout.detachViews();
                libVlc.release();
            }
        }
    }

    @Override
    public void reloadChannels() {
        viewModel.reloadChannels();
    }

    /**
     * Reloads the channels of the category at selectedCategory through loadCategory, which also
     * re-observes the channel LiveData.
     */
    @Override
    public void reloadCategory() {
        loadCategory(categoryAdapter.getCategory(selectedCategory).getId());
    }

    /**
     * Opens the track dialog only when none is already showing and the selector reports tracks;
     * the dismiss callback clears dialogShowing so it can be opened again.
     */
    @Override
    public void showTrackSelection() {
        if (!dialogShowing) {
            if (TrackSelectionDialog.hasTracks(trackSelector)) {
                dialogShowing = true;
                TrackSelectionDialog.create(trackSelector, this::onDialogDismiss)
                        .show(getFragmentManager(), null);
            }
        }
    }

    @Override
    public void openSearch() {
        showSearch();
    }

    private void onDialogDismiss(DialogInterface dialogInterface) {
        dialogShowing = false;
    }

    /**
     * ExoPlayer steps the resize mode by one until ZOOM, then goes back to FIT; with the library's
     * values FIT 0, FIXED_WIDTH 1, FIXED_HEIGHT 2, FILL 3 and ZOOM 4, FILL steps to ZOOM and ZOOM
     * returns to FIT.
     */
    @Override
    public void toggleAspectRatio() {
        if (playerMode.equals(NPStringFog.decode(""))) {
            int currentMode = binding.playerView.getResizeMode();
            if (currentMode == AspectRatioFrameLayout.RESIZE_MODE_ZOOM) {
                binding.playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
            } else {
                binding.playerView.setResizeMode(currentMode + 1);
            }
        } else {
            // The ordinal advances modulo SURFACE_SCALES_COUNT, so the last scale type, at count
            // minus one, wraps to the first at 0.
            final int ordinal = (mediaPlayer.getVideoScale().ordinal() + 1) % MediaPlayer.SURFACE_SCALES_COUNT;
            setScaleType(MediaPlayer.ScaleType.values()[ordinal]);
        }
    }

    /**
     * Callers in this class pass 1 with channel stream ids and 2 with category ids.
     */
    private boolean isFavorite(String mediaId, int streamType) {
        return viewModel.getDataManager().isFavorite(mediaId, streamType);
    }

    private boolean isLocked(String mediaId, int streamType) {
        return viewModel.getDataManager().isLocked(mediaId, streamType);
    }

    private boolean isPlaylistVisible() {
        return binding.playlistLayout.getVisibility() == android.view.View.VISIBLE;
    }

    /**
     * An empty stored password means none has been created yet, so lock actions send the user to
     * showCreatePasswordDialog instead of asking for one.
     */
    private boolean isPasswordEmpty() {
        return viewModel.getDataManager().getParentalPassword().isEmpty();
    }

    private boolean isSearchVisible() {
        return binding.searchView.getVisibility() == android.view.View.VISIBLE;
    }

    /**
     * The gesture detector gets first claim on every touch; GestureListener.onDown returns true,
     * so the detector keeps tracking the gesture and taps reach onSingleTapUp.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (this.gestureDetector.onTouchEvent(event)) {
            return true;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Remote keys are handled on ACTION_DOWN before focused views see them; keys not consumed here
     * fall through to super, so lists and buttons still receive them.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            // Back closes the search bar first, then the playlist, and only then releases
            // ExoPlayer and finishes; after finish the event is not consumed here and still
            // reaches super.dispatchKeyEvent.
            if (KeyEvent.KEYCODE_BACK == event.getKeyCode()) {
                if (isSearchVisible()) {
                    hideSearchBar();
                    return true;
                }
                if (isPlaylistVisible()) {
                    hidePlaylistPanels();
                    return true;
                }
                // Runs whatever the mode; releaseExoPlayer does nothing when no ExoPlayer was
                // built.
                if (binding.playerView != null) {
                    releaseExoPlayer();
                }
                finish();
            }
            // Center or Enter opens the playlist only while it is hidden; once it is shown the key
            // passes on to the focused list so an item can be chosen.
            if (KeyEvent.KEYCODE_DPAD_CENTER == event.getKeyCode() || KeyEvent.KEYCODE_ENTER == event.getKeyCode()) {
                if (!isPlaylistVisible()) {
                    showPlaylist();
                    return true;
                }
            }
            // Moves focus from the channel list to the category list; the key is not consumed, so
            // super still handles it.
            if (KeyEvent.KEYCODE_DPAD_LEFT == event.getKeyCode()) {
                if (binding.channelsList.isFocused()) {
                    binding.categoriesList.requestFocus();
                }
            }
            // Shows the info panel for 8 seconds when neither the playlist nor the panel is on
            // screen; hideChannelInfo then hides it without touching the system bars.
            if (KeyEvent.KEYCODE_DPAD_RIGHT == event.getKeyCode() && !isPlaylistVisible() && binding.channelInfoLayout.getVisibility() == android.view.View.GONE) {
                binding.channelInfoLayout.setVisibility(android.view.View.VISIBLE);
                handler.removeCallbacks(hideRunnable);
                hideRunnable = () -> hideChannelInfo();
                handler.postDelayed(hideRunnable, 8000);
            }
            // Steps to the previous channel with wrap-around: from index 0 with 20 channels,
            // position becomes 20 and selectedPosition 19.
            if (KeyEvent.KEYCODE_DPAD_DOWN == event.getKeyCode() && !isPlaylistVisible()) {
                int position = selectedPosition;
                if (position == 0) {
                    position = liveAdapter.getCount();
                }
                selectedPosition = position - 1;
                playChannel(selectedPosition);
                return true;
            }
            // Steps to the next channel; the last index wraps to 0, so index 19 of 20 channels
            // goes to index 0.
            if (KeyEvent.KEYCODE_DPAD_UP == event.getKeyCode() && !isPlaylistVisible()) {
                if (selectedPosition == liveAdapter.getCount() - 1) {
                    selectedPosition = 0;
                } else {
                    selectedPosition = selectedPosition + 1;
                }
                playChannel(selectedPosition);
                return true;
            }
            String blank = NPStringFog.decode("");
            // Each digit key appends its text to channelNumberInput and shows the running number.
            // If that number minus one is past the last index, such as 25 with 20 channels giving
            // 24 against 19, only the label is blanked and the typed text is kept; otherwise
            // commitChannelNumber restarts the apply timer. Keys 1 to 9 repeat this block.
            if (KeyEvent.KEYCODE_0 == event.getKeyCode() && !isPlaylistVisible()) {
                if (binding.numberInputText.getVisibility() == android.view.View.GONE) {
                    binding.numberInputText.setVisibility(android.view.View.VISIBLE);
                }
                channelNumberInput += NPStringFog.decode("");
                binding.numberInputText.setText(channelNumberInput);
                if ((Integer.parseInt(channelNumberInput) - 1) > liveAdapter.getCount() - 1) {
                    binding.numberInputText.setText(blank);
                } else {
                    commitChannelNumber();
                }
                return true;
            }
            if (KeyEvent.KEYCODE_1 == event.getKeyCode() && !isPlaylistVisible()) {
                if (binding.numberInputText.getVisibility() == android.view.View.GONE) {
                    binding.numberInputText.setVisibility(android.view.View.VISIBLE);
                }
                channelNumberInput += NPStringFog.decode("");
                binding.numberInputText.setText(channelNumberInput);
                if ((Integer.parseInt(channelNumberInput) - 1) > liveAdapter.getCount() - 1) {
                    binding.numberInputText.setText(blank);
                } else {
                    commitChannelNumber();
                }
                return true;
            }
            if (KeyEvent.KEYCODE_2 == event.getKeyCode() && !isPlaylistVisible()) {
                if (binding.numberInputText.getVisibility() == android.view.View.GONE) {
                    binding.numberInputText.setVisibility(android.view.View.VISIBLE);
                }
                channelNumberInput += NPStringFog.decode("");
                binding.numberInputText.setText(channelNumberInput);
                if ((Integer.parseInt(channelNumberInput) - 1) > liveAdapter.getCount() - 1) {
                    binding.numberInputText.setText(blank);
                } else {
                    commitChannelNumber();
                }
                return true;
            }
            if (KeyEvent.KEYCODE_3 == event.getKeyCode() && !isPlaylistVisible()) {
                if (binding.numberInputText.getVisibility() == android.view.View.GONE) {
                    binding.numberInputText.setVisibility(android.view.View.VISIBLE);
                }
                channelNumberInput += NPStringFog.decode("");
                binding.numberInputText.setText(channelNumberInput);
                if ((Integer.parseInt(channelNumberInput) - 1) > liveAdapter.getCount() - 1) {
                    binding.numberInputText.setText(blank);
                } else {
                    commitChannelNumber();
                }
                return true;
            }
            if (KeyEvent.KEYCODE_4 == event.getKeyCode() && !isPlaylistVisible()) {
                if (binding.numberInputText.getVisibility() == android.view.View.GONE) {
                    binding.numberInputText.setVisibility(android.view.View.VISIBLE);
                }
                channelNumberInput += NPStringFog.decode("");
                binding.numberInputText.setText(channelNumberInput);
                if ((Integer.parseInt(channelNumberInput) - 1) > liveAdapter.getCount() - 1) {
                    binding.numberInputText.setText(blank);
                } else {
                    commitChannelNumber();
                }
                return true;
            }
            if (KeyEvent.KEYCODE_5 == event.getKeyCode() && !isPlaylistVisible()) {
                if (binding.numberInputText.getVisibility() == android.view.View.GONE) {
                    binding.numberInputText.setVisibility(android.view.View.VISIBLE);
                }
                channelNumberInput += NPStringFog.decode("");
                binding.numberInputText.setText(channelNumberInput);
                if ((Integer.parseInt(channelNumberInput) - 1) > liveAdapter.getCount() - 1) {
                    binding.numberInputText.setText(blank);
                } else {
                    commitChannelNumber();
                }
                return true;
            }
            if (KeyEvent.KEYCODE_6 == event.getKeyCode() && !isPlaylistVisible()) {
                if (binding.numberInputText.getVisibility() == android.view.View.GONE) {
                    binding.numberInputText.setVisibility(android.view.View.VISIBLE);
                }
                channelNumberInput += NPStringFog.decode("");
                binding.numberInputText.setText(channelNumberInput);
                if ((Integer.parseInt(channelNumberInput) - 1) > liveAdapter.getCount() - 1) {
                    binding.numberInputText.setText(blank);
                } else {
                    commitChannelNumber();
                }
                return true;
            }
            if (KeyEvent.KEYCODE_7 == event.getKeyCode() && !isPlaylistVisible()) {
                if (binding.numberInputText.getVisibility() == android.view.View.GONE) {
                    binding.numberInputText.setVisibility(android.view.View.VISIBLE);
                }
                channelNumberInput += NPStringFog.decode("");
                binding.numberInputText.setText(channelNumberInput);
                if ((Integer.parseInt(channelNumberInput) - 1) > liveAdapter.getCount() - 1) {
                    binding.numberInputText.setText(blank);
                } else {
                    commitChannelNumber();
                }
                return true;
            }
            if (KeyEvent.KEYCODE_8 == event.getKeyCode() && !isPlaylistVisible()) {
                if (binding.numberInputText.getVisibility() == android.view.View.GONE) {
                    binding.numberInputText.setVisibility(android.view.View.VISIBLE);
                }
                channelNumberInput += NPStringFog.decode("");
                binding.numberInputText.setText(channelNumberInput);
                if ((Integer.parseInt(channelNumberInput) - 1) > liveAdapter.getCount() - 1) {
                    binding.numberInputText.setText(blank);
                } else {
                    commitChannelNumber();
                }
                return true;
            }
            if (KeyEvent.KEYCODE_9 == event.getKeyCode() && !isPlaylistVisible()) {
                if (binding.numberInputText.getVisibility() == android.view.View.GONE) {
                    binding.numberInputText.setVisibility(android.view.View.VISIBLE);
                }
                channelNumberInput += NPStringFog.decode("");
                binding.numberInputText.setText(channelNumberInput);
                if ((Integer.parseInt(channelNumberInput) - 1) > liveAdapter.getCount() - 1) {
                    binding.numberInputText.setText(blank);
                } else {
                    commitChannelNumber();
                }
                return true;
            }
        }
        // Anything not consumed above, including key-up events, goes to the default dispatch.
        return super.dispatchKeyEvent(event);
    }

    /**
     * Uses the same layering as the back key in dispatchKeyEvent; in VLC mode it only stops
     * playback and leaves releasing the engine to onDestroy.
     */
    @Override
    public void onBackPressed() {
        if (isSearchVisible()) {
            hideSearchBar();
            return;
        }
        if (isPlaylistVisible()) {
            hidePlaylistPanels();
        } else {
            if (playerMode.equals(NPStringFog.decode(""))) {
                if (binding.playerView != null) {
                    releaseExoPlayer();
                }
            } else {
                if (mediaPlayer != null) {
                    mediaPlayer.stop();
                }
            }
            finish();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (playerMode.equals(NPStringFog.decode(""))) {
            // Above API 23 the ExoPlayer view is resumed here and paused in onStop; the player
            // itself stays null after onStop released it until playWithExoPlayer runs again.
            if (Util.SDK_INT > Build.VERSION_CODES.M) {
                if (binding.playerView != null) {
                    binding.playerView.onResume();
                }
            }
        }
    }

    /**
     * At API 23 and below ExoPlayer is released on pause, while above that it lives until onStop.
     * VLC is paused and detached only while playing, and onResume reattaches and plays it.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (playerMode.equals(NPStringFog.decode(""))) {
            if (Util.SDK_INT <= Build.VERSION_CODES.M) {
                if (binding.playerView != null) {
                    binding.playerView.onPause();
                }
                releaseExoPlayer();
            }
        } else {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
                vlcVout.detachViews();
            }
        }
    }

    /**
     * VLC only: views are attached before play so video has a surface to draw on; in ExoPlayer
     * mode nothing restarts here.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!playerMode.equals(NPStringFog.decode(""))) {
            attachVlcViews();
            mediaPlayer.play();
        }
    }

    /**
     * VLC is stopped and detached on each stop; ExoPlayer above API 23 is paused and released,
     * keeping its track parameters through releaseExoPlayer.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (playerMode.equals(NPStringFog.decode(""))) {
            if (Util.SDK_INT > Build.VERSION_CODES.M) {
                if (binding.playerView != null) {
                    binding.playerView.onPause();
                }
                releaseExoPlayer();
            }
        } else {
            mediaPlayer.stop();
            mediaPlayer.getVLCVout().detachViews();
        }
    }

    /**
     * Seeds trackParams before any player exists, builds the shared lists, and shows the track
     * button that VLC mode hides.
     */
    private void initExoMode() {
        trackParams = new DefaultTrackSelector.ParametersBuilder(this).build();
        initLists();
        binding.selectTracksButton.setVisibility(android.view.View.VISIBLE);
        binding.controlsLayout.setVisibility(android.view.View.VISIBLE);
    }

    /**
     * Builds the LibVLC engine with two startup options, passes the stored user agent for both its
     * name and HTTP arguments, and creates one MediaPlayer reused for every channel.
     */
    private void initVlcMode() {
        final ArrayList<String> args = new ArrayList<>();
        args.add(NPStringFog.decode(""));
        args.add(NPStringFog.decode(""));

        displayManager = new DisplayManager(this, null, false,
                false, false);
        libVlc = new LibVLC(this, args);
        libVlc.setUserAgent(viewModel.getDataManager().getUserAgent(), viewModel.getDataManager().getUserAgent());
        mediaPlayer = new MediaPlayer(libVlc);
        vlcVout = mediaPlayer.getVLCVout();
        initLists();
        binding.selectTracksButton.setVisibility(android.view.View.GONE);
        binding.controlsLayout.setVisibility(android.view.View.VISIBLE);
    }

    /**
     * Wires both lists, the popup, search and gestures for either mode; observeCategories runs
     * last so the adapters exist before category data is delivered.
     */
    private void initLists() {
        liveAdapter = new LiveAdapter(this);
        categoryAdapter = new LiveCatAdapter(this);
        binding.channelsList.setAdapter(liveAdapter);
        binding.categoriesList.setAdapter(categoryAdapter);
        this.gestureDetector = new GestureDetector(this, new GestureListener());
        initSettingsPopup();
        initSearchView();
        // A tap stores the position first, so playChannel and later up and down keys work from the
        // same index.
        binding.channelsList.setOnItemClickListener((AdapterView<?> parent, android.view.View view, int pos, long id) -> {
            selectedPosition = pos;
            playChannel(pos);
        });
        // A long press opens the popup with favourite, lock and archive actions bound to that
        // channel.
        binding.channelsList.setOnItemLongClickListener((AdapterView<?> parent, android.view.View view, int pos, long id) -> {
            MovieCategory itemCat = liveAdapter.getChannel(pos);
            showChannelMenu(itemCat);
            return true;
        });

        // Unlocked categories load at once and reset to the first channel; locked ones ask for the
        // password, or ask to create one when none is stored.
        binding.categoriesList.setOnItemClickListener((AdapterView<?> parent, android.view.View view, int pos, long id) -> {
            Channel category = categoryAdapter.getCategory(pos);
            if (!category.isLocked()) {
                loadCategory(category.getId());
                selectedCategory = pos;
                selectedPosition = 0;
            } else {
                if (!isPasswordEmpty()) {
                    showPasswordForCategory(category, pos);
                } else {
                    showCreatePasswordDialog();
                }
            }
        });

        // A long press toggles the category lock, using type 2 with the category id; channel locks
        // use type 1.
        binding.categoriesList.setOnItemLongClickListener((final AdapterView<?> parent, android.view.View view, int pos, long id) -> {
            final Channel category = categoryAdapter.getCategory(pos);
            showGroupLockMenu(category, 2);
            return true;
        });
        observeCategories();
    }

    /**
     * Central path for switching channels. Locked channels go to the password dialog; others play
     * in the active engine, then the overlay shows and the playlist hides. Clearing
     * channelNumberInput ends any typed number, and an open search is replaced by the channel's
     * own category. A null channel does nothing.
     */
    private void playChannel(int pos) {
        MovieCategory itemLive = liveAdapter.getChannel(pos);
        if (itemLive != null) {
            // Channel locks are keyed by the stream id as text with type 1.
            if (!isLocked(itemLive.getStreamId().toString(), 1)) {
                if (playerMode.equals(NPStringFog.decode(""))) {
                    playWithExoPlayer(itemLive);
                } else {
                    playVlcMedia(itemLive);
                }
                showChannelInfo(pos);
                hidePlaylistPanels();
                channelNumberInput = NPStringFog.decode("");
                if (isSearchVisible()) {
                    hideSearchBar();
                    loadCategory(itemLive.getCategoryId().toString());
                }
            } else {
                showPasswordForPlay(pos);
            }
        }
    }

    /**
     * Resets the overlay for a new channel: pending hide and guide jobs from the previous channel
     * are cancelled, number, name, category and logo are filled, and hiding is scheduled after 8
     * seconds. Guide lines are blanked and, for channels whose hasEpg is 1, fetched after 1.5
     * seconds.
     */
    private void showChannelInfo(int index) {
        MovieCategory itemLive = liveAdapter.getChannel(index);
        binding.channelInfoLayout.setVisibility(android.view.View.GONE);
        handler.removeCallbacks(hideRunnable);
        handler.removeCallbacks(infoRunnable);
        // The shown number is 1-based, so index 0 appears as channel 1; the format string decides
        // padding.
        binding.channelNumberText.setText(String.format(Locale.ENGLISH, NPStringFog.decode(""), index + 1));
        binding.channelNameText.setText(itemLive.getName());
        binding.categoryNameText.setText(categoryAdapter.getCategory(selectedCategory).getName());
        ImageLoader.with(getApplicationContext())
                .load(itemLive.getLogo())
                .G0()
                .placeholder(R.drawable.app_logo)
                .error(R.drawable.app_logo)
                .into(binding.channelLogo);
        binding.channelInfoLayout.setVisibility(android.view.View.VISIBLE);
        // hideOverlay also hides the system bars again, unlike the DPAD_RIGHT path, which uses
        // hideChannelInfo.
        hideRunnable = () -> hideOverlay();
        String blank = NPStringFog.decode("");
        binding.currentEpgText.setText(blank);
        binding.nextEpgText.setText(blank);
        if (itemLive.hasEpg == 1) {
            infoRunnable = () -> loadEpgFor(itemLive);
            handler.postDelayed(infoRunnable, 1500);
        }
        handler.postDelayed(hideRunnable, 8000);
    }

    private void loadEpgFor(MovieCategory itemLive) {
        loadEpg(itemLive.getStreamId().toString());
    }

    /**
     * Guide lines are blanked before the request so old text never sits next to the new channel;
     * showEpgInfo fills them when the view model's guide LiveData emits.
     */
    private void loadEpg(String channelId) {
        String blank = NPStringFog.decode("");
        binding.currentEpgText.setText(blank);
        binding.nextEpgText.setText(blank);
        viewModel.loadEpg(channelId);
        viewModel.getEpg().observe(this, this::showEpgInfo);
    }

    /**
     * The now line comes from listing 0 and the next line from listing 1. Each sits in its own try
     * block, so a bad entry leaves only its own line blank. Titles are Base64-decoded and turned
     * into text with the platform default charset. Listing 0 uses getStart and getEnd, listing 1
     * getStartTimestamp and getStopTimestamp; both go through formatTime, which expects seconds.
     */
    private void showEpgInfo(EpgInfo epgInfo) {
        String desc = NPStringFog.decode("");
        if (epgInfo.getListings() != null) {
            try {
                if (epgInfo.getListings().size() > 0) {
                    String now = formatTime(epgInfo.getListings().get(0).getStart(), "");
                    String end = formatTime(epgInfo.getListings().get(0).getEnd(), "");
                    byte[] data = Base64.decode(epgInfo.getListings().get(0).getTitle(), Base64.DEFAULT);
                    String text = new String(data);
                    binding.currentEpgText.setText(String.format(desc, now, end, text));
                }
            } catch (Exception ignored) {
            }
            try {
                if (epgInfo.getListings().size() > 1) {
                    String now = formatTime(epgInfo.getListings().get(1).getStartTimestamp(), "");
                    String next = formatTime(epgInfo.getListings().get(1).getStopTimestamp(), "");
                    byte[] data = Base64.decode(epgInfo.getListings().get(1).getTitle(), Base64.DEFAULT);
                    String text = new String(data);
                    binding.nextEpgText.setText(String.format(desc, now, next, text));
                }
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * The 8-second timeout after a channel change; it also returns the window to full screen by
     * hiding the navigation and status bars.
     */
    private void hideOverlay() {
        binding.channelInfoLayout.setVisibility(android.view.View.GONE);
        hideSystemUi();
    }

    private void hideChannelInfo() {
        binding.channelInfoLayout.setVisibility(android.view.View.GONE);
    }

    /**
     * Called only from the first channel load in VLC mode: it installs the event listener, starts
     * play and attaches views. Later channel changes go through playVlcMedia, which keeps this
     * listener and the attached views.
     */
    private void startVlcPlayback(MovieCategory itemLive) {
        // Two markers in the stored URL are replaced with the account username and password;
        // Pattern.quote and Matcher.quoteReplacement make both the search and the replacement
        // literal, so characters such as $ or a backslash in a password go in as typed.
        Uri uri = Uri.parse(itemLive.getStreamUrl()
                .replaceAll(Pattern.quote(NPStringFog.decode("")), Matcher.quoteReplacement(viewModel.getDataManager().getUsername()))
                .replaceAll(Pattern.quote(NPStringFog.decode("")), Matcher.quoteReplacement(viewModel.getDataManager().getPassword())));

        mediaPlayer.setEventListener(new MediaPlayer.EventListener() {
            @Override
            public void onEvent(MediaPlayer.Event event) {
                int type = event.type;
                if (type == MediaPlayer.Event.Buffering) {
                    // hold playback until the buffer is full
                    if (mediaPlayer.isPlaying()) {
                        mediaPlayer.pause();
                    }
                    // For example, a report of 40 percent keeps the player paused, and only a
                    // report of 100 starts it again.
                    if (event.getBuffering() >= 100.0F) {
                        mediaPlayer.play();
                    }
                } else if (type == MediaPlayer.Event.EncounteredError) {
                    mediaPlayer.stop();
                    Toast.makeText(LiveActivity.this, NPStringFog.decode(""), Toast.LENGTH_LONG).show();
                }
            }
        });
        // The player holds its own reference to the media, so the local handle is released right
        // after setMedia, following LibVLC's reference counting.
        media = new Media(libVlc, uri);
        mediaPlayer.setMedia(media);
        media.release();
        // Sizing waits for the next pre-draw, when the VLC layout has been measured and has a real
        // width and height.
        attachSurfaceSizeListener();
        mediaPlayer.play();
        attachVlcViews();
    }

    /**
     * Switches the already configured VLC player to a new URL, reusing the listener and attached
     * views set up earlier.
     */
    private void playVlcMedia(MovieCategory itemLive) {
        Uri uri = Uri.parse(itemLive.getStreamUrl()
                .replaceAll(Pattern.quote(NPStringFog.decode("")), Matcher.quoteReplacement(viewModel.getDataManager().getUsername()))
                .replaceAll(Pattern.quote(NPStringFog.decode("")), Matcher.quoteReplacement(viewModel.getDataManager().getPassword())));

        media = new Media(libVlc, uri);
        mediaPlayer.setMedia(media);
        media.release();
        attachSurfaceSizeListener();
        mediaPlayer.play();
    }

    /**
     * Binds VLC output to the layout with subtitles on and no texture view, then forces
     * SURFACE_FILL, so a scale picked through toggleAspectRatio is reset whenever views are
     * attached again.
     */
    private void attachVlcViews() {
        mediaPlayer.attachViews(binding.vlcVideoLayout, displayManager, true, false);
        setScaleType(MediaPlayer.ScaleType.SURFACE_FILL);
    }

    /**
     * Each channel change throws away the old player and builds a new one: releaseExoPlayer nulls
     * player first, so the null check always passes. A fresh data source factory, an adaptive
     * track selector carrying trackParams, and the application's renderers are combined into the
     * new player.
     */
    private void playWithExoPlayer(MovieCategory itemLive) {
        releaseExoPlayer();
        if (player == null) {
            Uri currentUrl = Uri.parse(itemLive.getStreamUrl()
                    .replaceAll(Pattern.quote(NPStringFog.decode("")), Matcher.quoteReplacement(viewModel.getDataManager().getUsername()))
                    .replaceAll(Pattern.quote(NPStringFog.decode("")), Matcher.quoteReplacement(viewModel.getDataManager().getPassword())));

            dataSourceFactory = new DefaultDataSourceFactory(this,
                    Util.getUserAgent(this, viewModel.getDataManager().getUserAgent()));
            AdaptiveTrackSelection.Factory trackFactory = new AdaptiveTrackSelection.Factory();
            RenderersFactory renderersFactory = ((QuickPlayerApp) getApplication())
                    .buildRenderersFactory(true);
            trackSelector = new DefaultTrackSelector(this, trackFactory);
            trackSelector.setParameters(trackParams);
            SimpleExoPlayer.Builder playerBuilder =
                    new SimpleExoPlayer.Builder(this, renderersFactory)
                            .setTrackSelector(trackSelector);

            player = playerBuilder.build();
            player.addListener(new PlayerEventListener());
            player.setPlayWhenReady(true);
            // The view gets the player only when GridLayoutHelper allows it; otherwise the player
            // runs without being set on playerView.
            if (GridLayoutHelper.canAttachPlayer(this)) {
                binding.playerView.setPlayer(player);
            }
            binding.playerView.setUseController(false);
            binding.playerView.setErrorMessageProvider(new PlaybackErrorProvider());
            binding.playerView.setKeepScreenOn(true);
            // The resize mode goes back to FILL for every new channel, undoing any
            // toggleAspectRatio choice.
            binding.playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL);
            // The value 1 equals ExoPlayer's C.VIDEO_SCALING_MODE_SCALE_TO_FIT.
            player.setVideoScalingMode(1);
            mediaSource = buildMediaSource(currentUrl);
            player.prepare(mediaSource);
            updatePlayEnabled();
        }
    }


    /**
     * Errors show a toast and retry straight away on each error; position jumps retry only while
     * an error is pending. Every state change refreshes the track button and the resolution label.
     */
    private class PlayerEventListener implements Player.EventListener {
        @Override
        public void onPlayerError(ExoPlaybackException e) {
            showToast(getString(R.string.unable_to_play));
            player.retry();
        }

        @Override
        public void onPositionDiscontinuity(int reason) {
            if (player.getPlayerError() != null) {
                player.retry();
            }
            updateTitle();
        }

        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            updatePlayEnabled();
            updateTitle();
        }
    }


    /**
     * Turns renderer decoder failures into specific messages. Without codec info, the cause is a
     * failed decoder query, a missing secure decoder, or no decoder for the MIME type; with codec
     * info, the named decoder failed to start. Every other error gets the generic text.
     */
    private class PlaybackErrorProvider implements ErrorMessageProvider<ExoPlaybackException> {
        @Override
        public Pair<Integer, String> getErrorMessage(ExoPlaybackException e) {
            String errorString = getString(R.string.error_generic);
            if (e.type == ExoPlaybackException.TYPE_RENDERER) {
                Exception cause = e.getRendererException();
                if (cause instanceof MediaCodecRenderer.DecoderInitializationException) {
                    MediaCodecRenderer.DecoderInitializationException decoderInitializationException =
                            (MediaCodecRenderer.DecoderInitializationException) cause;
                    if (decoderInitializationException.codecInfo == null) {
                        if (decoderInitializationException.getCause() instanceof MediaCodecUtil.DecoderQueryException) {
                            errorString = getString(R.string.error_querying_decoders);
                        } else if (decoderInitializationException.secureDecoderRequired) {
                            errorString = getString(R.string.error_no_secure_decoder, decoderInitializationException.mimeType);
                        } else {
                            errorString = getString(R.string.error_no_decoder, decoderInitializationException.mimeType);
                        }
                    } else {
                        errorString = getString(R.string.error_instantiating_decoder, decoderInitializationException.codecInfo.name);
                    }
                }
            }
            return Pair.create(0, errorString);
        }
    }

    /**
     * A download the tracker holds for this URI is played first; otherwise the source type is
     * chosen from the URI.
     */
    private MediaSource buildMediaSource(Uri uri) {
        DownloadRequest downloadRequest = ((QuickPlayerApp) getApplication()).getDownloadTracker().getRequest(uri);
        if (downloadRequest != null) {
            return DownloadHelper.createMediaSource(downloadRequest, dataSourceFactory);
        }
        // inferContentType looks at the file extension, so a path ending in .m3u8 gives 2 and an
        // HLS source, and one ending in .mpd gives 0 and a DASH source.
        int streamType = Util.inferContentType(uri);
        // 0 = DASH, 1 = SmoothStreaming, 2 = HLS, 3 = other
        switch (streamType) {
            case 0:
                return new DashMediaSource.Factory(dataSourceFactory).createMediaSource(uri);
            case 1:
                return new SsMediaSource.Factory(dataSourceFactory).createMediaSource(uri);
            case 2:
                return new HlsMediaSource.Factory(dataSourceFactory).createMediaSource(uri);
            case 3:
                return new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(uri);
            default: {
                throw new IllegalStateException(NPStringFog.decode("") + streamType);
            }
        }
    }

    /**
     * The track button is enabled only while a player exists and its selector has tracks to offer.
     */
    private void updatePlayEnabled() {
        binding.selectTracksButton.setEnabled(player != null && TrackSelectionDialog.hasTracks(trackSelector));
    }

    /**
     * Parses text as whole seconds since the epoch, multiplies by 1000 for Date, and formats it in
     * the stored zone, or the JVM default when none is stored; "90" becomes 90000 ms. Text that is
     * not a number throws NumberFormatException, which showEpgInfo catches.
     */
    public String formatTime(final String text, String pattern) {
        final DateFormat customFormat = new SimpleDateFormat(pattern, Locale.ENGLISH);
        if (viewModel.getDataManager().getTimeZone() != null) {
            customFormat.setTimeZone(TimeZone.getTimeZone(viewModel.getDataManager().getTimeZone()));
        }
        Date currentDate = new Date(Long.parseLong(text) * 1000L);
        return customFormat.format(currentDate);
    }

    /**
     * The only place viewModel is assigned; the factory from the application builds or reuses the
     * instance tied to this activity.
     */
    @Override
    public LiveChannelsViewModel createViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(LiveChannelsViewModel.class);
        return viewModel;
    }

    /**
     * Password and search fields call this on click because they switch off showing the keyboard
     * on focus; a null service is skipped.
     */
    private void showKeyboard(android.view.View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(NPStringFog.decode(""));
        if (imm != null) {
            imm.showSoftInput(view, 0);
        }
    }

    /**
     * Asks for the parental password before playing a locked channel. A match repeats
     * playChannel's unlocked steps directly, so the lock check is not run again; any miss, empty
     * input included, shows wrong_password. The dialog closes either way.
     */
    private void showPasswordForPlay(int index) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        android.view.View view = getLayoutInflater().inflate(R.layout.dialog_enter_password, null);
        EditText password = view.findViewById(R.id.password);
        // The keyboard stays hidden on focus so it does not cover the dialog during D-pad
        // navigation; a click opens it through showKeyboard.
        password.setShowSoftInputOnFocus(false);
        password.setOnClickListener(view1 -> showKeyboard(view1));
        Button play = view.findViewById(R.id.enter_password);
        builder.setView(view);
        AlertDialog dialog = builder.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        dialog.show();
        play.setOnClickListener(view1 -> {
            String enteredPas = password.getText().toString();
            String oldPass = viewModel.getDataManager().getParentalPassword();
            // Empty input is rejected even when the stored password is empty.
            if (!enteredPas.isEmpty() && enteredPas.equals(oldPass)) {
                MovieCategory itemLive = liveAdapter.getChannel(index);
                if (itemLive != null) {
                    if (playerMode.equals(NPStringFog.decode(""))) {
                        playWithExoPlayer(itemLive);
                    } else {
                        playVlcMedia(itemLive);
                    }
                    showChannelInfo(index);
                    hidePlaylistPanels();
                    channelNumberInput = NPStringFog.decode("");
                    if (isSearchVisible()) {
                        hideSearchBar();
                        loadCategory(itemLive.getCategoryId().toString());
                    }
                }
            } else {
                showToast(getString(R.string.wrong_password));
            }
            dialog.dismiss();
        });
    }

    /**
     * Locked categories need the password to unlock; unlocked ones get a confirmation dialog
     * before locking.
     */
    private void showGroupLockMenu(Channel category, int streamType) {
        if (isLocked(category.getId(), streamType)) {
            showUnlockCategoryDialog(category, streamType);
        } else {
            showLockGroupDialog(category, streamType);
        }
    }

    /**
     * Shows the popup centred over the player, sets button labels from the current flags, and
     * rebinds the click handlers to this channel, replacing those from the previous channel. The
     * archive button appears only when getTvArchive() is 1.
     */
    private void showChannelMenu(MovieCategory itemLive) {
        settingsPopup.showAtLocation(binding.playerView, Gravity.CENTER, 0, 0);
        if (itemLive.getTvArchive() == 1) {
            archiveButton.setVisibility(android.view.View.VISIBLE);
        } else {
            archiveButton.setVisibility(android.view.View.GONE);
        }
        if (isFavorite(itemLive.getStreamId().toString(), 1)) {
            favoriteButton.setText(getResources().getString(R.string.remove_fav));
        } else {
            favoriteButton.setText(getResources().getString(R.string.add_fav));
        }

        if (isLocked(itemLive.getStreamId().toString(), 1)) {
            lockButton.setText(getResources().getString(R.string.remove_lock));
        } else {
            lockButton.setText(getResources().getString(R.string.add_lock));
        }

        archiveButton.setOnClickListener(view -> openVodDetails(itemLive, view));
        favoriteButton.setOnClickListener(view -> toggleFavorite(itemLive, view));
        lockButton.setOnClickListener(view -> toggleLock(itemLive, view));
    }

    /**
     * The view model builds the archive URL from the stream id; VodActivity receives the channel
     * name and that URL as intent extras.
     */
    private void openVodDetails(MovieCategory itemLive, android.view.View view) {
        String url = viewModel.buildArchiveUrl(itemLive.getStreamId().toString(), NPStringFog.decode(""));
        Intent intent = new Intent(this, VodActivity.class);
        String title = itemLive.getName();
        intent.putExtra(NPStringFog.decode(""), title);
        intent.putExtra(NPStringFog.decode(""), url);
        startActivity(intent);
    }

    /**
     * Flips the favourite flag and closes the popup.
     */
    private void toggleFavorite(MovieCategory itemLive, android.view.View view) {
        toggleFavoriteStatus(itemLive, 1);
        settingsPopup.dismiss();
    }

    /**
     * Without a stored password the user must first create one, and the popup is left open in that
     * case.
     */
    private void toggleLock(MovieCategory itemLive, android.view.View view) {
        if (isPasswordEmpty()) {
            showCreatePasswordDialog();
        } else {
            toggleLockStatus(itemLive, 1);
            settingsPopup.dismiss();
        }
    }

    /**
     * Unlocking needs the password through showUnlockDialog; locking happens at once, stored first
     * and then mirrored in the adapter with 1.
     */
    private void toggleLockStatus(MovieCategory itemLive, int streamType) {
        if (isLocked(itemLive.getStreamId().toString(), streamType)) {
            showUnlockDialog(itemLive, streamType);
        } else {
            viewModel.updateFlag(FavoriteAction.LOCK, true, itemLive.getStreamId().toString(), streamType);
            liveAdapter.setLocked(itemLive, 1);
        }
    }


    /**
     * Only the yes button writes the category lock and updates the adapter; cancel just closes the
     * dialog.
     */
    private void showLockGroupDialog(final Channel category, final int streamType) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final android.view.View view = getLayoutInflater().inflate(R.layout.dialog_message, null);
        final Button addLock = view.findViewById(R.id.yes_button);
        final Button cancel = view.findViewById(R.id.cancel_button);
        final TextView title = view.findViewById(R.id.dialog_title);
        final TextView text = view.findViewById(R.id.dialog_text);
        addLock.setText(getResources().getString(R.string.add_lock));
        text.setText(getResources().getString(R.string.lock_message));
        title.setText(getResources().getString(R.string.lock_group_title));
        builder.setView(view);
        final AlertDialog dialog = builder.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.show();
        addLock.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                dialog.dismiss();
                viewModel.updateFlag(FavoriteAction.LOCK, true, category.getId(), streamType);
                categoryAdapter.setLocked(category, true);
            }
        });

        cancel.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * A match removes the stored category lock and clears the adapter flag; a miss shows
     * wrong_password, and the dialog closes either way.
     */
    private void showUnlockCategoryDialog(Channel category, int streamType) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        android.view.View view = getLayoutInflater().inflate(R.layout.dialog_enter_password, null);
        EditText password = view.findViewById(R.id.password);
        password.setShowSoftInputOnFocus(false);
        password.setOnClickListener(view1 -> showKeyboard(view1));
        Button unlock = view.findViewById(R.id.enter_password);
        builder.setView(view);
        AlertDialog dialog = builder.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.show();
        unlock.setOnClickListener(view1 -> {
            String enteredPas = password.getText().toString();
            String oldPass = viewModel.getDataManager().getParentalPassword();
            if (!enteredPas.isEmpty() && enteredPas.equals(oldPass)) {
                viewModel.updateFlag(FavoriteAction.LOCK, false, category.getId(), streamType);
                categoryAdapter.setLocked(category, false);
            } else {
                showToast(getString(R.string.wrong_password));
            }
            dialog.dismiss();
        });
    }

    /**
     * Channel version of the unlock dialog: a match clears the stored lock and sets the adapter
     * flag to 0.
     */
    private void showUnlockDialog(final MovieCategory channel, final int streamType) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        android.view.View view = getLayoutInflater().inflate(R.layout.dialog_enter_password, null);
        EditText password = view.findViewById(R.id.password);
        password.setShowSoftInputOnFocus(false);
        password.setOnClickListener(view1 -> showKeyboard(view1));
        Button unlock = view.findViewById(R.id.enter_password);
        builder.setView(view);
        AlertDialog dialog = builder.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.show();
        unlock.setOnClickListener(view1 -> {
            String enteredPas = password.getText().toString();
            String oldPass = viewModel.getDataManager().getParentalPassword();
            if (!enteredPas.isEmpty() && enteredPas.equals(oldPass)) {
                viewModel.updateFlag(FavoriteAction.LOCK, false, channel.getStreamId().toString(), streamType);
                liveAdapter.setLocked(channel, 0);
            } else {
                showToast(getString(R.string.wrong_password));
            }
            dialog.dismiss();
        });
    }

    /**
     * Reads the current flag, stores its opposite, and mirrors it in the adapter as 1 or 0, so the
     * list updates without a reload.
     */
    private void toggleFavoriteStatus(final MovieCategory channel, final int streamType) {
        final boolean added;
        if (isFavorite(channel.getStreamId().toString(), streamType)) {
            viewModel.updateFlag(FavoriteAction.FAVORITE, false, channel.getStreamId().toString(), streamType);
            added = false;
        } else {
            viewModel.updateFlag(FavoriteAction.FAVORITE, true, channel.getStreamId().toString(), streamType);
            added = true;
        }
        liveAdapter.setFavorite(channel, added ? 1 : 0);
    }

    /**
     * Saves a new parental password only when both fields are filled, each has at least 5
     * characters, and they match: "1234" fails the length check and "12345" with "12346" fails the
     * match. The dialog stays open after any failure so the entry can be corrected.
     */
    public void showCreatePasswordDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        android.view.View view = getLayoutInflater().inflate(R.layout.dialog_new_password, null);
        TextView title = view.findViewById(R.id.dialog_title);
        title.setText(getResources().getString(R.string.create_pass));
        EditText passwordEditText = view.findViewById(R.id.password);
        EditText confirmPasswordEditText = view.findViewById(R.id.confirm_password);
        passwordEditText.setShowSoftInputOnFocus(false);
        confirmPasswordEditText.setShowSoftInputOnFocus(false);
        passwordEditText.setOnClickListener(view1 -> showKeyboard(view1));
        confirmPasswordEditText.setOnClickListener(view1 -> showKeyboard(view1));
        Button add = view.findViewById(R.id.save_password);
        builder.setView(view);
        AlertDialog dialog = builder.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        dialog.show();
        passwordEditText.requestFocus();
        add.setOnClickListener(view1 -> {
            String password = passwordEditText.getText().toString();
            String confirmPassword = confirmPasswordEditText.getText().toString();
            if (!password.isEmpty() && !confirmPassword.isEmpty()) {
                if (password.length() >= 5 && confirmPassword.length() >= 5) {
                    if (password.equals(confirmPassword)) {
                        showToast(getString(R.string.password_saved));
                        viewModel.getDataManager().setParentalPassword(password);
                        dialog.dismiss();
                    } else {
                        showToast(getString(R.string.pass_must_be_same));
                    }
                } else {
                    showToast(getString(R.string.pass_only_5_digits));
                }
            } else {
                showToast(getString(R.string.pass_not_empty));
            }
        });
    }

    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Categories are hidden while the search bar is up; hideSearchBar shows them again.
     */
    private void showSearch() {
        binding.searchView.setVisibility(android.view.View.VISIBLE);
        binding.searchView.requestFocus();
        binding.categoriesList.setVisibility(android.view.View.GONE);
    }

    /**
     * Focuses the channel list and moves its selection to selectedPosition, so the list opens on
     * the playing channel.
     */
    private void showPlaylist() {
        binding.playlistLayout.setVisibility(android.view.View.VISIBLE);
        binding.playlistOverlay.setVisibility(android.view.View.VISIBLE);
        binding.channelsList.requestFocus();
        binding.channelsList.setSelection(selectedPosition);
        binding.channelsList.smoothScrollToPosition(selectedPosition);

    }

    private void hidePlaylistPanels() {
        binding.playlistLayout.setVisibility(android.view.View.GONE);
        binding.playlistOverlay.setVisibility(android.view.View.GONE);
    }

    /**
     * Clears the query text but does not reload the list, so search results stay until a category
     * is loaded, as playChannel does after a pick from search.
     */
    private void hideSearchBar() {
        binding.searchView.setVisibility(android.view.View.GONE);
        searchEditText.setText(NPStringFog.decode(""));
        binding.searchView.clearFocus();
        binding.categoriesList.setVisibility(android.view.View.VISIBLE);
    }

    /**
     * Built once per activity. The fourth constructor argument makes the popup focusable so D-pad
     * keys reach its buttons, and with a background set, touches outside dismiss it.
     */
    private void initSettingsPopup() {
        android.view.View popView = getLayoutInflater().inflate(R.layout.channel_settings, null, false);
        settingsPopup = new PopupWindow(popView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        settingsPopup.setOutsideTouchable(true);
        settingsPopup.setTouchable(true);
        settingsPopup.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        favoriteButton = popView.findViewById(R.id.btn_favorite);
        lockButton = popView.findViewById(R.id.btn_lock);
        archiveButton = popView.findViewById(R.id.btn_archive);
    }

    /**
     * Restyles the SearchView's inner text, close and search views through the appcompat ids,
     * keeps it expanded but unfocused, and sends submitted queries to the view model.
     */
    private void initSearchView() {
        searchEditText = binding.searchView.findViewById(R.id.search_src_text);
        searchEditText.setTextColor(getResources().getColor(R.color.white_color));
        searchEditText.setHintTextColor(getResources().getColor(R.color.grey_light));
        ImageView clearButton = binding.searchView.findViewById(R.id.search_close_btn);
        // The keyboard opens only after an explicit click, which also lets it show on later focus.
        searchEditText.setOnClickListener(view -> {
            searchEditText.setShowSoftInputOnFocus(true);
            showKeyboard(view);
        });
        clearButton.setImageResource(R.drawable.ic_close_white_24dp);
        ImageView icon = binding.searchView.findViewById(R.id.search_button);
        icon.setImageResource(R.drawable.ic_search_white);
        binding.searchView.setIconified(false);
        binding.searchView.clearFocus();
        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Queries longer than 3 characters are searched, an empty submission reloads the
                // selected category, and 1 to 3 characters do nothing: "film" searches while "tv"
                // is ignored.
                if (!query.isEmpty() && query.length() > 3) {
                    viewModel.searchChannels(query);
                } else {
                    if (query.length() == 0) {
                        viewModel.loadChannelsByCategory(categoryAdapter.getCategory(selectedCategory).getId());
                    }
                }
                // Returning false lets the SearchView run its default submit handling as well.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String query) {
                return false;
            }
        });
    }

    /**
     * Counts a tick and reposts hideRunnable, which commitChannelNumber set to
     * submitChannelNumber, one second ahead on the uptime clock.
     */
    private void scheduleNumberTimeout() {
        retryCount++;
        final long time = SystemClock.uptimeMillis() + 1000;
        handler.postAtTime(hideRunnable, time);
    }

    // Re-checks every second; after more than three checks the typed number is applied.
    private void submitChannelNumber() {
        // Starting from 0, the runs at counts 0, 1, 2 and 3 each repost, so the number is applied
        // on the fifth run, about 4 seconds after the last digit. While the input is empty it
        // keeps rescheduling every second.
        if (retryCount <= 3 || channelNumberInput.isEmpty()) {
            scheduleNumberTimeout();
            return;
        }
        // Typed numbers are 1-based, so "12" selects index 11.
        int channelIndex = Integer.parseInt(channelNumberInput) - 1;
        if (channelIndex < liveAdapter.getCount()) {
            binding.numberInputText.setVisibility(android.view.View.GONE);
            selectedPosition = channelIndex;
            playChannel(channelIndex);
        } else {
            // Input beyond the list is dropped and the label hidden.
            channelNumberInput = NPStringFog.decode("");
            binding.numberInputText.setVisibility(android.view.View.GONE);
        }
    }

    /**
     * Called after each accepted digit: it resets the tick count, replaces any pending job,
     * whether an overlay hide or an earlier poll, with a fresh poll, and runs it once now, so each
     * new digit restarts the wait.
     */
    private void commitChannelNumber() {
        retryCount = 0;
        handler.removeCallbacks(hideRunnable);
        hideRunnable = () -> {
            submitChannelNumber();
        };
        hideRunnable.run();
    }

    /**
     * The listener removes itself on its first call, so VLC is resized once per media change,
     * using the layout's measured size.
     */
    private void attachSurfaceSizeListener() {
        android.view.ViewTreeObserver.OnPreDrawListener listener = new android.view.ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                binding.vlcVideoLayout.getViewTreeObserver().removeOnPreDrawListener(this);
                setVideoSize(binding.vlcVideoLayout.getWidth(), binding.vlcVideoLayout.getHeight());
                return true;
            }
        };
        binding.vlcVideoLayout.getViewTreeObserver().addOnPreDrawListener(listener);
    }

    /**
     * Tells VLC the window size, sets scale 0 so LibVLC fits video to the window, and sets the
     * aspect ratio to the layout's width and height joined by a separator string, stretching video
     * to the layout's shape, such as 1920 by 1080.
     */
    private void setVideoSize(int width, int height) {
        mediaPlayer.getVLCVout().setWindowSize(width, height);
        mediaPlayer.setScale(0.0F);
        mediaPlayer.setAspectRatio(width + NPStringFog.decode("") + height);
    }

    /**
     * Category lists arrive through LiveData tied to this activity's lifecycle, so updates stop
     * when it is destroyed.
     */
    private void observeCategories() {
        viewModel.getCategories().observe(this, this::onCategoriesLoaded);
    }

    private void onCategoriesLoaded(List<Channel> channelCat) {
        categoryAdapter.setCategories(channelCat);
    }

    /**
     * One fixed category id asks for every channel instead of a single category; results reach
     * onChannelsLoaded through the view model's channel LiveData.
     */
    private void loadCategory(String catId) {
        if (catId.equals(NPStringFog.decode(""))) {
            viewModel.loadAllChannels();
        } else {
            viewModel.loadChannelsByCategory(catId);
        }
        viewModel.getChannels().observe(this, this::onChannelsLoaded);
    }

    /**
     * Replaces the list and focuses its top; only on the first delivery does it start playback of
     * selectedPosition. ExoPlayer goes through playChannel, while VLC needs startVlcPlayback the
     * first time so its listener and views are set, with the same lock check before it.
     */
    private void onChannelsLoaded(List<MovieCategory> itemLive) {
        liveAdapter.setChannels(itemLive);
        binding.channelsList.requestFocus();
        binding.channelsList.setSelection(0);
        binding.channelsList.setSelectionAfterHeaderView();
        binding.channelsList.setNextFocusLeftId(selectedCategory);
        if (firstLoad) {
            if (playerMode.equals(NPStringFog.decode(""))) {
                playChannel(selectedPosition);
            } else {
                MovieCategory first = liveAdapter.getChannel(selectedPosition);
                if (first != null) {
                    if (!isLocked(first.getStreamId().toString(), 1)) {
                        startVlcPlayback(first);
                    } else {
                        showPasswordForPlay(selectedPosition);
                    }
                }
            }
            firstLoad = false;
        }
    }

    /**
     * A match switches to the locked category and its first channel; here selectedCategory is set
     * before loadCategory, unlike the unlocked click path.
     */
    private void showPasswordForCategory(Channel category, int pos) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        android.view.View view = getLayoutInflater().inflate(R.layout.dialog_enter_password, null);
        EditText password = view.findViewById(R.id.password);
        password.setShowSoftInputOnFocus(false);
        password.setOnClickListener(view1 -> showKeyboard(view1));
        Button play = view.findViewById(R.id.enter_password);
        builder.setView(view);
        AlertDialog dialog = builder.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        dialog.show();
        play.setOnClickListener(view1 -> {
            String enteredPas = password.getText().toString();
            String oldPass = viewModel.getDataManager().getParentalPassword();
            if (!enteredPas.isEmpty() && enteredPas.equals(oldPass)) {
                selectedCategory = pos;
                selectedPosition = 0;
                loadCategory(category.getId());
                binding.channelsList.requestFocus();
                binding.channelsList.setSelection(0);
            } else {
                showToast(getString(R.string.wrong_password));
            }
            dialog.dismiss();
        });
    }

    private void setScaleType(MediaPlayer.ScaleType scaleType) {
        mediaPlayer.setVideoScale(scaleType);
    }

    /**
     * Called only from ExoPlayer events, so it runs in ExoPlayer mode and shows the current video
     * resolution.
     */
    protected final void updateTitle() {
        binding.videoInfoText.setText(buildStatusText());
    }

    /**
     * Returns a fixed string while the video format or decoder counters are still null; after
     * that, width and height joined by a separator, such as 1280 and 720.
     */
    protected String buildStatusText() {
        Format format = player.getVideoFormat();
        DecoderCounters counters = player.getVideoDecoderCounters();
        if (format == null || counters == null) {
            return NPStringFog.decode("");
        }
        return format.width + NPStringFog.decode("") + format.height;
    }

    /**
     * Saves the selector's parameters before release so the next player keeps the user's track
     * choices; with no player it does nothing, so callers can invoke it without checking.
     */
    private void releaseExoPlayer() {
        if (player != null) {
            updateTrackSelectorParameters();
            player.release();
            player = null;
            mediaSource = null;
            trackSelector = null;
        }
    }

    private void updateTrackSelectorParameters() {
        if (trackSelector != null) {
            trackParams = trackSelector.getParameters();
        }
    }

    /**
     * Without an immersive flag, the bars come back on the next user interaction, and hideOverlay
     * hides them again after each channel change.
     */
    private void hideSystemUi() {
        getWindow().getDecorView().setSystemUiVisibility(
                android.view.View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | android.view.View.SYSTEM_UI_FLAG_FULLSCREEN);
    }


    /**
     * Flings over 100 px and 100 px per second are consumed but start nothing; a single tap
     * toggles the playlist.
     */
    private final class GestureListener extends android.view.GestureDetector.SimpleOnGestureListener {

        /**
         * Returning true claims the gesture at touch-down; without it the detector would not
         * report the fling or tap that follows.
         */
        @Override
        public boolean onDown(android.view.MotionEvent e) {
            return true;
        }

        @Override
        public boolean onFling(android.view.MotionEvent event1, android.view.MotionEvent event2,
                               float velocityX, float velocityY) {
            try {
                // The larger axis decides: dx 150 and dy 40 at 300 px per second counts as
                // horizontal and is consumed.
                float diffY = event2.getY() - event1.getY();
                float diffX = event2.getX() - event1.getX();
                if (Math.abs(diffX) > Math.abs(diffY)) {
                    if (Math.abs(diffX) > 100 && Math.abs(velocityX) > 100) {
                        return true;
                    }
                } else if (Math.abs(diffY) > 100 && Math.abs(velocityY) > 100) {
                    return true;
                }
            } catch (Exception exception) {
                exception.getMessage();
                exception.printStackTrace();
            }
            return false;
        }

        @Override
        public boolean onSingleTapUp(android.view.MotionEvent e) {
            if (!isPlaylistVisible()) {
                showPlaylist();
            } else {
                hidePlaylistPanels();
            }
            return true;
        }
    }
}
