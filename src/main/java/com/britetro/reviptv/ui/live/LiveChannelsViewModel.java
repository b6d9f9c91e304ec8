package com.britetro.reviptv.ui.live;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import base.BaseViewModel;

import app.repository.DataManager;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import model.Channel;
import model.CombinedData;
import model.LiveFavorite;
import model.MovieCategory;

import obfuse.NPStringFog;

import model.EpgInfo;

import io.reactivex.Single;

import app.util.FavoriteAction;
import app.util.SchedulerProvider;

/**
 * ViewModel for the Live TV screen.
 *
 * <p>Responsibilities:
 * <ul>
 *   <li>Load live channel lists and categories</li>
 *   <li>Fetch and expose EPG (programme guide) data for individual channels</li>
 *   <li>Expose category search results</li>
 *   <li>Handle favourite / lock toggling for channels</li>
 *   <li>Manage the daily content-expiry refresh cycle</li>
 * </ul>
 */
public class LiveChannelsViewModel extends BaseViewModel<LiveView> {

    //  Observable state exposed to the UI layer 

    /** Holds the category list. */
    private final MutableLiveData<List<Channel>> channelsData = new MutableLiveData<>();

    /** Holds the list of live channels. */
    private final MutableLiveData<List<MovieCategory>> categoriesData = new MutableLiveData<>();

    /** Holds the EPG programme data for the currently selected channel. */
    private final MutableLiveData<EpgInfo> epgData = new MutableLiveData<>();

    // Constructor

    /**
     * @param dataManager     Central data access layer.
     * @param schedulerProvider Provides background and main-thread schedulers.
     */
    public LiveChannelsViewModel(DataManager dataManager,
                                 SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
        refreshIfExpired();
    }

    private void onEpgLoaded(EpgInfo epgInfo) throws Exception {
        if (epgInfo != null) {
            epgData.setValue(epgInfo);
        }
    }

    private void onEpgError(Throwable t) throws Exception {
        setIsLoading(false);
    }

    private void onCategoriesLoaded(List<MovieCategory> categories) throws Exception {
        if (categories != null) {
            categoriesData.setValue(categories);
        }
    }

    private static void ignoreError(Throwable t) throws Exception {
    }

    private void onChannelsLoaded(List<Channel> channels) throws Exception {
        if (channels != null) {
            channelsData.setValue(channels);
            getNavigator().reloadCategory();
        }
        setIsLoading(false);
    }

    private void onChannelsError(Throwable t) throws Exception {
        setIsLoading(false);
    }

    private void onSearchLoaded(List<MovieCategory> categories) throws Exception {
        if (categories != null) {
            categoriesData.setValue(categories);
        }
    }

    private static void ignoreSearchError(Throwable t) throws Exception {
    }

    private void onCategorySearchLoaded(List<MovieCategory> categories) throws Exception {
        if (categories != null) {
            categoriesData.setValue(categories);
        }
    }

    private static void ignoreCategorySearchError(Throwable t) throws Exception {
    }

    private void onCombinedLoaded(CombinedData combinedData) throws Exception {
        List<Channel> channels = combinedData.getFirst();
        channels.add(
                0,
                new Channel(
                        NPStringFog.decode(""),
                        "",
                        0,
                        NPStringFog.decode(""),
                        "",
                        1,
                        Boolean.FALSE,
                        0));
        getDataManager().saveChannels(combinedData.getFirst());
        getDataManager().saveGroups(combinedData.getSecond());

        setIsLoading(false);
        getNavigator().reloadChannels();
    }

    private void onCombinedError(Throwable t) throws Exception {
        setIsLoading(false);
    }

    private void onRefreshChecked(Boolean isExpired) throws Exception {
        if (isExpired) {
            loadCombinedLists();
        } else {
            getNavigator().reloadChannels();
        }
    }

    private static void ignoreRefreshError(Throwable t) throws Exception {
    }

    private void applyFavorite(FavoriteAction favoriteAction,
                                       boolean flagValue,
                                       LiveFavorite favorite) throws Exception {
        switch (favoriteAction) {
            case FAVORITE:
                favorite.setFavorite(flagValue);
                break;
            case LOCK:
                favorite.setLocked(flagValue);
                break;
            default:
                return;
        }
        getDataManager().updateFavorite(favorite);
    }

    private static void ignoreFavoriteError(Throwable t) throws Exception {
    }

    // ── Content-expiry / refresh cycle ───────────────────────────────────────

    /**
     * Checks whether the stored content snapshot has expired (24-hour TTL).
     * If it has, a fresh expiry time is written and the stored data is reset
     * before the update check runs.
     * Always called on ViewModel creation.
     */
    public void refreshIfExpired() {
        long currentTime = new Date().getTime();
        if (currentTime > getDataManager().getNextUpdateTime()) {
            // Extend the expiry window by 24 hours from now
            long nextExpiry = currentTime + 86_400_000L; // 24 h in ms
            getDataManager().setNextUpdateTime(nextExpiry);
            getDataManager().clearStoredData();
            getDataManager().resetLoadState();
        }
        loadUserSettings();
    }


    /**
     * Builds the EPG request string for a specific channel.
     *
     * <p>The window covers the last 20 hours, measured in the configured time zone.
     *
     * @param categoryId  First value passed to the data manager.
     * @param channelId   The stream/channel ID.
     * @return EPG request string.
     */
    public String buildArchiveUrl(String categoryId, String channelId) {
        String durationMinutes = String.valueOf(
                TimeUnit.HOURS.toMinutes(20));

        // Current time in the configured time zone
        Calendar calendar = Calendar.getInstance(
                TimeZone.getTimeZone(getDataManager().getTimeZone()), Locale.ENGLISH);
        Long currentMillis = calendar.getTime().getTime();

        // Window starts 20 hours back
        Date windowStart = new Date(currentMillis - TimeUnit.HOURS.toMillis(20));
        SimpleDateFormat dateFormat = new SimpleDateFormat(
                NPStringFog.decode(""), Locale.ENGLISH);
        dateFormat.setTimeZone(calendar.getTimeZone());
        String formattedDate = dateFormat.format(windowStart);

        return getDataManager().getEpgUrl(categoryId, formattedDate, durationMinutes, channelId);
    }

    /**
     * Loads EPG programme guide data for a channel and publishes it to [epgData].
     * If the fetch fails the loading indicator is cleared.
     *
     * @param streamId Channel stream ID.
     */
    public void loadEpg(String streamId) {
        getCompositeDisposable().add(
                getDataManager().fetchEpg(getDataManager().getStream(streamId), getDataManager().getEpgParams())
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(this::onEpgLoaded, this::onEpgError)
        );
    }

    // ── LiveData accessors ───────────────────────────────────────────────────

    /** Category list. */
    public LiveData<List<Channel>> getCategories() {
        return channelsData;
    }

    /** EPG data for the selected channel. */
    public LiveData<EpgInfo> getEpg() {
        return epgData;
    }

    /** Live channel list. */
    public LiveData<List<MovieCategory>> getChannels() {
        return categoriesData;
    }

    // ── Data loading ─────────────────────────────────────────────────────────

    /** Fetches every channel. */
    public void loadAllChannels() {
        getCompositeDisposable().add(
                getDataManager().getCategories()
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(this::onCategoriesLoaded, LiveChannelsViewModel::ignoreError)
        );
    }

    /**
     * Fetches the category list.
     * Sets isLoading = true before the request and false on success/error.
     */
    public void reloadChannels() {
        setIsLoading(true);
        getCompositeDisposable().add(
                getDataManager().getChannels()
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(this::onChannelsLoaded, this::onChannelsError)
        );
    }

    /**
     * Searches with [query]; the result replaces [categoriesData].
     *
     * @param query Search string.
     */
    public void searchChannels(String query) {
        getCompositeDisposable().add(
                getDataManager().searchCategories(query)
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(this::onSearchLoaded, LiveChannelsViewModel::ignoreSearchError)
        );
    }

    public void loadChannelsByCategory(String query) {
        getCompositeDisposable().add(
                getDataManager().filterCategories(query)
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(this::onCategorySearchLoaded, LiveChannelsViewModel::ignoreCategorySearchError)
        );
    }


    public void loadCombinedLists() {
        setIsLoading(true);
        Single<List<MovieCategory>> zipLivePlaylist = getDataManager().loadLivePlaylist(getDataManager().createRequestBody(NPStringFog.decode("")));
        Single<List<Channel>> liveM3u = getDataManager().loadM3uPlaylist(getDataManager().createRequestBody(NPStringFog.decode("")));
        getCompositeDisposable().add(
                Single.zip(liveM3u, zipLivePlaylist, CombinedData::new)
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(this::onCombinedLoaded, this::onCombinedError));
    }

    // ── Navigation helpers ───────────────────────────────────────────────────

    public void onSearchClicked() {
        getNavigator().openSearch();
    }

    public void resetExpiryAndRefresh() {
        long now = new Date().getTime();
        long nextExpiry = now + 86_400_000L; // 24 hours
        getDataManager().setNextUpdateTime(nextExpiry);
        getDataManager().clearStoredData();
        getDataManager().resetLoadState();
        loadUserSettings();
    }

    public void onAspectRatioClicked() {
        getNavigator().toggleAspectRatio();
    }

    public void onSelectTracksClicked() {
        getNavigator().showTrackSelection();
    }

    // ── User settings ────────────────────────────────────────────────────────

    /**
     * Checks whether the playlists need reloading.
     * Reloads them if so, otherwise notifies the view that they are ready.
     */
    public void loadUserSettings() {
        getCompositeDisposable().add(
                getDataManager().isUpdateNeeded()
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(this::onRefreshChecked, LiveChannelsViewModel::ignoreRefreshError)
        );
    }

    /**
     * Toggles the favourite or locked state of a channel.
     * If no existing favourite record exists a new one is inserted instead.
     *
     * @param favoriteAction  FAVORITE or LOCK — which flag to update.
     * @param flagValue       The new boolean state to apply.
     * @param streamId        The channel's stream ID.
     * @param categoryId      Category id.
     */
    public void updateFlag(FavoriteAction favoriteAction,
                               boolean flagValue,
                               String streamId,
                               int categoryId) {
        if (getDataManager().hasFavorite(streamId, categoryId)) {
            // Favourite record already exists — update it
            getCompositeDisposable().add(
                    getDataManager().getFavorite(streamId, categoryId)
                            .subscribeOn(getSchedulerProvider().io())
                            .observeOn(getSchedulerProvider().ui())
                            .subscribe(favorite -> applyFavorite(favoriteAction, flagValue, favorite),
                                    LiveChannelsViewModel::ignoreFavoriteError)
            );
        } else {
            // No record yet — create a minimal entry with the requested flag set
            LiveFavorite newFavorite = new LiveFavorite(streamId, 0, false, false, categoryId);
            switch (favoriteAction) {
                case FAVORITE:
                    newFavorite.setFavorite(flagValue);
                    break;
                case LOCK:
                    newFavorite.setLocked(flagValue);
                    break;
                default:
                    return;
            }
            getDataManager().insertFavorite(newFavorite);
        }
    }
}
