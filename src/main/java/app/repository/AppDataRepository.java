/*
 * Implements DataManager by forwarding each call to one of three collaborators. Scalar settings go
 * to PreferencesHelper, and local lists and favorites go to DbHelper. Remote fetches go to
 * ApiHelper, which returns RxJava Single streams. Every JSONObject builder here starts from
 * createBaseJson, which mixes stored preferences (host, OS and app version, OS name, network) with
 * the device name. A value written through one of the setters therefore changes every request body
 * built after it. No data is kept here beyond the injected references; every value lives in the
 * helpers.
 */
package app.repository;

import android.content.Context;
import android.os.Build;

import api.ApiHelper;

import db.DbHelper;

import io.reactivex.Flowable;
import io.reactivex.Single;

import logging.Logger;

import model.Channel;
import model.Config;
import model.EpgInfo;
import model.EpisodeItem;
import model.LiveFavorite;
import model.MovieCategory;
import model.MovieItem;
import model.SeriesCategory;
import model.SeriesItem;
import model.UserInfoResponse;
import model.VodCategory;
import model.VodInfoResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import obfuse.NPStringFog;

import org.json.JSONException;
import org.json.JSONObject;

import prefs.PreferencesHelper;

/**
 * Most methods are a single call into a helper, so persistence and threading behaviour come from
 * the helpers. The exceptions are the body and parameter builders and saveAccountInfo.
 */
public class AppDataRepository implements DataManager {
    /**
     * Backing store for every scalar setting read or written here, including credentials and the
     * values createBaseJson puts into request bodies.
     */
    private final PreferencesHelper preferences;
    /**
     * Source of the remote calls; each takes a JSON body or a parameter map and URL, passed
     * through unchanged, and returns a Single.
     */
    private final ApiHelper remoteSource;
    private final Context context;
    /**
     * Local database for channels, movies, categories, series and favorites; its list queries
     * return Single or Flowable, while its checks return Boolean directly.
     */
    private final DbHelper localStore;
    private final Logger logger;

    @Override // app.repository.DataManager
    public void setBundleId(String bundleId) {
        this.preferences.setBundleId(bundleId);
    }

    @Override // app.repository.DataManager
    public void setRegion(String region) {
        this.preferences.setRegion(region);
    }

    @Override // app.repository.DataManager
    public void setBrand(String brand) {
        this.preferences.setBrand(brand);
    }

    @Override // app.repository.DataManager
    public void setPrefString(String prefString) {
        this.preferences.setPrefString(prefString);
    }

    @Override // app.repository.DataManager
    public void setStoredId(String storedId) {
        this.preferences.setStoredId(storedId);
    }

    @Override // app.repository.DataManager
    public void setEmail(String email) {
        this.preferences.setEmail(email);
    }

    @Override // app.repository.DataManager
    public void setAdId(String adId) {
        this.preferences.setAdId(adId);
    }

    /**
     * Stored through the helper's device-token setter, while getDeviceId reads through the
     * helper's getDeviceId.
     */
    @Override // app.repository.DataManager
    public void setDeviceId(String deviceId) {
        this.preferences.setDeviceToken(deviceId);
    }

    @Override // app.repository.DataManager
    public void setHost(String host) {
        this.preferences.setHost(host);
    }

    @Override // app.repository.DataManager
    public void setLocale(String locale) {
        this.preferences.setLocale(locale);
    }

    @Override // app.repository.DataManager
    public void setUsername(String username) {
        this.preferences.setName(username);
    }

    @Override // app.repository.DataManager
    public void setLastUpdate(Long lastUpdate) {
        this.preferences.setLastUpdate(lastUpdate);
    }

    /**
     * Stored as the helper's enabled flag, which isActiveCodeMode reads back.
     */
    @Override // app.repository.DataManager
    public void setActiveCodeMode(Boolean activeCodeMode) {
        this.preferences.setEnabled(activeCodeMode);
    }

    @Override // app.repository.DataManager
    public void setTimeZone(String timeZone) {
        this.preferences.setTimeZone(timeZone);
    }

    @Override // app.repository.DataManager
    public void setLastLogin(Long lastLogin) {
        this.preferences.setLastLogin(lastLogin);
    }

    /**
     * Kept as the helper's expiry value; getNextUpdateTime reads the same getter's counterpart,
     * getExpiry.
     */
    @Override // app.repository.DataManager
    public void setNextUpdateTime(Long nextUpdateTime) {
        this.preferences.setExpiry(nextUpdateTime);
    }

    @Override // app.repository.DataManager
    public void setCounter(int counter) {
        this.preferences.setCounter(counter);
    }

    @Override // app.repository.DataManager
    public void setSdkVersion(String sdkVersion) {
        this.preferences.setSdkVersion(sdkVersion);
    }

    @Override // app.repository.DataManager
    public void setStatus(int status) {
        this.preferences.setStatus(status);
    }

    @Override // app.repository.DataManager
    public void setMode(int mode) {
        this.preferences.setMode(mode);
    }

    @Override // app.repository.DataManager
    public void setRetries(int retries) {
        this.preferences.setRetries(retries);
    }

    @Override // app.repository.DataManager
    public void setFlag(Boolean flag) {
        this.preferences.setFlag(flag);
    }

    @Override // app.repository.DataManager
    public void setUserAgent(String userAgent) {
        this.preferences.setUserAgent(userAgent);
    }

    /**
     * Uses substring containment, so a tag that includes the decoded marker anywhere counts, not
     * only an exact match.
     */
    @Override // app.repository.DataManager
    public boolean hasDebugFlag() {
        return getDebugTag().contains(NPStringFog.decode(""));
    }

    private String getDebugTag() {
        return NPStringFog.decode("");
    }

    /**
     * Takes every collaborator ready-made and opens nothing, so the helpers must already be usable
     * before the first call.
     */
    public AppDataRepository(ApiHelper apiHelper, Context context, DbHelper dbHelper, Logger logger, PreferencesHelper preferencesHelper) {
        this.remoteSource = apiHelper;
        this.context = context;
        this.localStore = dbHelper;
        this.logger = logger;
        this.preferences = preferencesHelper;
    }

    /**
     * Delegates wholly to the database helper; no preference or network step runs here.
     */
    @Override // app.repository.DataManager
    public void sync() {
        this.localStore.sync();
    }

    /**
     * Builds the common fields that every JSON body in this class starts from. A JSONException is
     * only printed, so the object comes back with whatever fields were put before the failure.
     */
    public JSONObject createBaseJson() {
        JSONObject json = new JSONObject();
        try {
            String key = NPStringFog.decode("");
            // The first field depends on login state. A logged-in user sends the stored host. A
            // logged-out one sends a fixed value under the same key, plus OS version and app
            // version.
            if (isLoggedIn()) {
                json.put(key, getHost());
            } else {
                json.put(key, NPStringFog.decode(""));
                json.put(NPStringFog.decode(""), getOsVersion());
                json.put(NPStringFog.decode(""), getAppVersion());
            }
            // These fields are written after the branch, so they are present whether or not the
            // user is logged in.
            json.put(NPStringFog.decode(""), getOsName());
            json.put(NPStringFog.decode(""), getOsName());
            json.put(NPStringFog.decode(""), Build.DEVICE);
            json.put(NPStringFog.decode(""), 1);
            json.put(NPStringFog.decode(""), getNetwork());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * Returns a plain string path. It starts with the app id and a fixed piece. Then come OS
     * version, app version, duration, date and category, joined by one separator. It ends with a
     * second fixed piece and the channel id. The argument order differs from the output order, so
     * callers must pass values by meaning, not by their place in the path.
     */
    @Override // app.repository.DataManager
    public String getEpgUrl(String categoryId, String formattedDate, String durationMinutes, String channelId) {
        String separator = NPStringFog.decode("");
        return getAppId() + NPStringFog.decode("") + getOsVersion() + separator + getAppVersion() + separator + durationMinutes + separator + formattedDate + separator + categoryId + NPStringFog.decode("") + channelId;
    }

    /**
     * Returns a request body, not a URL string: the base fields plus the category and id under two
     * extra keys.
     */
    @Override // app.repository.DataManager
    public JSONObject getVodInfoUrl(String category, String id) {
        JSONObject json = createBaseJson();
        try {
            json.put(NPStringFog.decode(""), category);
            json.put(NPStringFog.decode(""), id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * Adds the caller's key and value, then the action. JSONObject.put replaces an existing name,
     * so a caller key equal to a base field overrides it. Because the action is written last, the
     * caller's pair can never override the action.
     */
    @Override // app.repository.DataManager
    public JSONObject buildPayload(String action, String key, String value) {
        JSONObject json = createBaseJson();
        try {
            json.put(key, value);
            json.put(NPStringFog.decode(""), action);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * Builds query parameters as a new HashMap on each call: OS version, app version, one fixed
     * entry and the stream id. Callers may add to it without touching shared state.
     */
    @Override // app.repository.DataManager
    public Map<String, String> getStream(String streamId) {
        Map<String, String> params = new HashMap<>();
        params.put(NPStringFog.decode(""), getOsVersion());
        params.put(NPStringFog.decode(""), getAppVersion());
        params.put(NPStringFog.decode(""), "");
        params.put(NPStringFog.decode(""), streamId);
        return params;
    }

    /**
     * Answers synchronously from the database through hasEntry, unlike the Single and Flowable
     * queries below.
     */
    @Override // app.repository.DataManager
    public Boolean hasFavorite(String key, int type) {
        return this.localStore.hasEntry(key, type);
    }

    /**
     * Hands the list to replaceItems, so the database helper decides what is kept; nothing is
     * appended here.
     */
    @Override // app.repository.DataManager
    public void saveChannels(List<Channel> channels) {
        this.localStore.replaceItems(channels);
    }

    /**
     * Calls flushPending on the database; getChannels reads channels back through loadPending.
     */
    @Override // app.repository.DataManager
    public void clearStoredData() {
        this.localStore.flushPending();
    }

    @Override // app.repository.DataManager
    public void storeAll(List<MovieItem> movies) {
        this.localStore.storeAll(movies);
    }

    @Override // app.repository.DataManager
    public void deleteAll() {
        this.localStore.deleteAll();
    }

    /**
     * Reads channels from the local store only; loadM3uPlaylist is the remote call that yields the
     * same Channel type.
     */
    @Override // app.repository.DataManager
    public Single<List<Channel>> getChannels() {
        return this.localStore.loadPending();
    }

    /**
     * Comes from loadAllFlags as a Flowable, so a subscriber may receive more than one value over
     * time.
     */
    @Override // app.repository.DataManager
    public Flowable<Boolean> isUpdateNeeded() {
        return this.localStore.loadAllFlags();
    }

    @Override // app.repository.DataManager
    public Single<List<MovieCategory>> getCategories() {
        return this.localStore.loadAll();
    }

    @Override // app.repository.DataManager
    public Single<List<MovieItem>> loadItems() {
        return this.localStore.loadItems();
    }

    /**
     * Remote fetch whose result is not saved here; storeAll must be called to keep the movies
     * locally.
     */
    @Override // app.repository.DataManager
    public Single<List<MovieItem>> getMovies(JSONObject body) {
        return this.remoteSource.getMovies(body);
    }

    @Override // app.repository.DataManager
    public Single<List<MovieItem>> queryByKey(String key) {
        return this.localStore.queryByKey(key);
    }

    /**
     * Goes to the remote getMovieCategories call and yields MovieCategory lists, the type
     * saveGroups stores locally.
     */
    @Override // app.repository.DataManager
    public Single<List<MovieCategory>> loadLivePlaylist(JSONObject body) {
        return this.remoteSource.getMovieCategories(body);
    }

    @Override // app.repository.DataManager
    public Single<List<VodCategory>> getVodCategories(JSONObject body) {
        return this.remoteSource.getVodCategories(body);
    }

    @Override // app.repository.DataManager
    public Single<List<MovieCategory>> filterCategories(String categoryId) {
        return this.localStore.findAll(categoryId);
    }

    /**
     * Goes to the remote getLiveCategories call and yields Channel lists, the type saveChannels
     * stores.
     */
    @Override // app.repository.DataManager
    public Single<List<Channel>> loadM3uPlaylist(JSONObject body) {
        return this.remoteSource.getLiveCategories(body);
    }

    @Override // app.repository.DataManager
    public void saveGroups(List<MovieCategory> channels) {
        this.localStore.saveItems(channels);
    }

    @Override // app.repository.DataManager
    public Boolean isPresent(String key) {
        return this.localStore.isPresent(key);
    }

    /**
     * Passes the parameter map and the URL to the remote helper unchanged; getStream and getEpgUrl
     * build values of these two shapes.
     */
    @Override // app.repository.DataManager
    public Single<EpgInfo> fetchEpg(Map<String, String> params, String url) {
        return this.remoteSource.fetchEpg(params, url);
    }

    @Override // app.repository.DataManager
    public Single<List<EpisodeItem>> getEpisodes(JSONObject body) {
        return this.remoteSource.getEpisodes(body);
    }

    @Override // app.repository.DataManager
    public Single<List<Config>> getLiveStreams(JSONObject body) {
        return this.remoteSource.getLiveStreams(body);
    }

    /**
     * Inserts a new record; updateFavorite is the call for changing one already stored.
     */
    @Override // app.repository.DataManager
    public void insertFavorite(LiveFavorite liveFavorite) {
        this.localStore.insertRecord(liveFavorite);
    }

    @Override // app.repository.DataManager
    public void saveSeries(List<SeriesItem> series) {
        this.localStore.saveSeries(series);
    }

    @Override // app.repository.DataManager
    public Flowable<Boolean> checkExists(String streamId) {
        return this.localStore.checkExists(streamId);
    }

    /**
     * Also feeds getEpgUrl, getStream and, when logged out, createBaseJson.
     */
    @Override // app.repository.DataManager
    public String getOsVersion() {
        return this.preferences.getOsVersion();
    }

    @Override // app.repository.DataManager
    public Single<List<SeriesCategory>> loadMovieInfo(JSONObject body) {
        return this.remoteSource.getSeriesCategories(body);
    }

    @Override // app.repository.DataManager
    public String getPackageName() {
        return this.preferences.getPackageName();
    }

    /**
     * Writes ten values through this class's own setters, so each lands in the same preference its
     * single-field setter uses. The parameter order differs from the write order; the values are
     * matched by name, not position.
     */
    @Override // app.repository.DataManager
    public void saveAccountInfo(String bundleId, String host, String email, String region, String brand, String prefString, String storedId, String locale, String userAgent, String adId) {
        setBundleId(bundleId);
        setHost(host);
        setEmail(email);
        setPrefString(prefString);
        setStoredId(storedId);
        setRegion(region);
        setBrand(brand);
        setLocale(locale);
        setUserAgent(userAgent);
        setAdId(adId);
    }

    @Override // app.repository.DataManager
    public Flowable<Boolean> existsItem(String categoryId) {
        return this.localStore.existsItem(categoryId);
    }

    @Override // app.repository.DataManager
    public Single<List<SeriesItem>> loadByKey(String key) {
        return this.localStore.loadByKey(key);
    }

    @Override // app.repository.DataManager
    public void updateFavorite(LiveFavorite liveFavorite) {
        this.localStore.updateRecord(liveFavorite);
    }

    @Override // app.repository.DataManager
    public String getDeviceId() {
        return this.preferences.getDeviceId();
    }

    @Override // app.repository.DataManager
    public Single<List<SeriesItem>> getSeriesItems(JSONObject body) {
        return this.remoteSource.getSeriesItems(body);
    }

    /**
     * Takes the type before the key, the reverse of the key-first checks such as hasFavorite and
     * isFavorite.
     */
    @Override // app.repository.DataManager
    public void updateItem(int type, String key) {
        this.localStore.updateItem(type, key);
    }

    /**
     * Uses hasRecord, a different database query from hasFavorite's hasEntry, though both take the
     * same key and type.
     */
    @Override // app.repository.DataManager
    public Boolean isFavorite(String key, int type) {
        return this.localStore.hasRecord(key, type);
    }

    @Override // app.repository.DataManager
    public String getLocale() {
        return this.preferences.getLocale();
    }

    /**
     * Goes to the remote getVodInfo call and yields a VodInfoResponse.
     */
    @Override // app.repository.DataManager
    public Single<VodInfoResponse> fetchAccountInfo(JSONObject body) {
        return this.remoteSource.getVodInfo(body);
    }

    @Override // app.repository.DataManager
    public void resetLoadState() {
        this.localStore.refresh();
    }

    @Override // app.repository.DataManager
    public void clearAll() {
        this.localStore.clearAll();
    }

    /**
     * Heads the path that getEpgUrl builds.
     */
    @Override // app.repository.DataManager
    public String getAppId() {
        return this.preferences.getAppId();
    }

    @Override // app.repository.DataManager
    public void clearTable() {
        this.localStore.clearTable();
    }

    @Override // app.repository.DataManager
    public Long getNextUpdateTime() {
        return this.preferences.getExpiry();
    }

    /**
     * Also feeds getEpgUrl, getStream and, when logged out, createBaseJson.
     */
    @Override // app.repository.DataManager
    public String getAppVersion() {
        return this.preferences.getAppVersion();
    }

    @Override // app.repository.DataManager
    public int getVersion() {
        return this.preferences.getVersion();
    }

    /**
     * Passes an int id before the key, matching updateItem's order rather than the key-first
     * lookups.
     */
    @Override // app.repository.DataManager
    public void removeItem(int id, String key) {
        this.localStore.removeItem(id, key);
    }

    @Override // app.repository.DataManager
    public int getCount() {
        return this.preferences.getCount();
    }

    @Override // app.repository.DataManager
    public int getBuild() {
        return this.preferences.getBuild();
    }

    @Override // app.repository.DataManager
    public Single<UserInfoResponse> getUserInfo(JSONObject body) {
        return this.remoteSource.getUserInfo(body);
    }

    @Override // app.repository.DataManager
    public Single<List<MovieCategory>> searchCategories(String name) {
        return this.localStore.queryCategories(name);
    }

    @Override // app.repository.DataManager
    public Boolean isActiveCodeMode() {
        return this.preferences.isEnabled();
    }

    /**
     * Backed by checkRecord, a third key-and-type query distinct from hasEntry and hasRecord.
     */
    @Override // app.repository.DataManager
    public Boolean isLocked(String key, int type) {
        return this.localStore.checkRecord(key, type);
    }

    /**
     * Returns the matching record as a Single; how a missing record is signalled depends on
     * findOne.
     */
    @Override // app.repository.DataManager
    public Single<LiveFavorite> getFavorite(String key, int type) {
        return this.localStore.findOne(key, type);
    }

    @Override // app.repository.DataManager
    public String getAdIdValue() {
        return this.preferences.getAdIdValue();
    }

    /**
     * Sent as the first base field when isLoggedIn reports true.
     */
    @Override // app.repository.DataManager
    public String getHost() {
        return this.preferences.getHost();
    }

    /**
     * Puts two caller values after the base fields, so either overrides a base field that has the
     * same key.
     */
    @Override // app.repository.DataManager
    public JSONObject buildDeviceJson(String str, String str2) {
        JSONObject json = createBaseJson();
        try {
            json.put(NPStringFog.decode(""), str);
            json.put(NPStringFog.decode(""), str2);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * Adds one value to the base fields, the smallest of the body builders here.
     */
    @Override // app.repository.DataManager
    public JSONObject createRequestBody(String value) {
        JSONObject json = createBaseJson();
        try {
            json.put(NPStringFog.decode(""), value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    @Override // app.repository.DataManager
    public Boolean exists(String key) {
        return this.localStore.exists(key);
    }

    /**
     * Chooses which branch createBaseJson takes for its first field.
     */
    @Override // app.repository.DataManager
    public Boolean isLoggedIn() {
        return this.preferences.isLoggedIn();
    }

    @Override // app.repository.DataManager
    public String getStoredId() {
        return this.preferences.getStoredId();
    }

    @Override // app.repository.DataManager
    public int getCounter() {
        return this.preferences.getCounter();
    }

    /**
     * The value createBaseJson writes into two separate put calls of every body.
     */
    @Override // app.repository.DataManager
    public String getOsName() {
        return this.preferences.getOsName();
    }

    @Override // app.repository.DataManager
    public Long getSavedTimestamp() {
        return this.preferences.getSavedTimestamp();
    }

    /**
     * Supplies the last field createBaseJson adds.
     */
    @Override // app.repository.DataManager
    public String getNetwork() {
        return this.preferences.getNetwork();
    }

    @Override // app.repository.DataManager
    public Single<List<SeriesItem>> loadSeries() {
        return this.localStore.loadSeries();
    }

    @Override // app.repository.DataManager
    public Long getLastTime() {
        return this.preferences.getLastTime();
    }

    /**
     * Like buildDeviceJson, it puts two caller values after the base fields, so they win over a
     * base field with the same key.
     */
    @Override // app.repository.DataManager
    public JSONObject buildAccountJson(String str, String str2) {
        JSONObject json = createBaseJson();
        try {
            json.put(NPStringFog.decode(""), str);
            json.put(NPStringFog.decode(""), str2);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    @Override // app.repository.DataManager
    public String getUsername() {
        return this.preferences.getUsername();
    }

    @Override // app.repository.DataManager
    public String getPassword() {
        return this.preferences.getPassword();
    }

    /**
     * Passed straight to the preferences helper; this class applies no transformation to it.
     */
    @Override // app.repository.DataManager
    public void setPassword(String password) {
        this.preferences.setPassword(password);
    }

    @Override // app.repository.DataManager
    public String getActiveCode() {
        return this.preferences.getActiveCode();
    }

    @Override // app.repository.DataManager
    public void setActiveCode(String activeCode) {
        this.preferences.setActiveCode(activeCode);
    }

    @Override // app.repository.DataManager
    public String getMacAddress() {
        return this.preferences.getMacAddress();
    }

    @Override // app.repository.DataManager
    public void setMacAddress(String macAddress) {
        this.preferences.setMacAddress(macAddress);
    }

    @Override // app.repository.DataManager
    public String getUserAgent() {
        return this.preferences.getUserAgent();
    }

    @Override // app.repository.DataManager
    public String getTimeZone() {
        return this.preferences.getTimeZone();
    }

    @Override // app.repository.DataManager
    public String getParentalPassword() {
        return this.preferences.getParentalPassword();
    }

    /**
     * Passed straight to the preferences helper, like setPassword, with no change here.
     */
    @Override // app.repository.DataManager
    public void setParentalPassword(String parentalPassword) {
        this.preferences.setParentalPassword(parentalPassword);
    }

    @Override // app.repository.DataManager
    public int getLiveType() {
        return this.preferences.getLiveType();
    }

    @Override // app.repository.DataManager
    public int getPlayerType() {
        return this.preferences.getPlayerType();
    }

    @Override // app.repository.DataManager
    public void setPlayerType(int playerType) {
        this.preferences.setPlayerType(playerType);
    }

    /**
     * VOD favorites are kept in preferences by id, apart from the database favorites handled by
     * insertFavorite and isFavorite.
     */
    @Override // app.repository.DataManager
    public boolean isVodFavorite(String vodId) {
        return this.preferences.isVodFavorite(vodId);
    }

    /**
     * Takes the favorite value before the id; the preferences helper decides what each int value
     * means.
     */
    @Override // app.repository.DataManager
    public void setVodFavorite(int favorite, String vodId) {
        this.preferences.setVodFavorite(favorite, vodId);
    }

    @Override // app.repository.DataManager
    public String getEpgParams() {
        return this.preferences.getEmail();
    }
}
