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

public class AppDataRepository implements DataManager {
    private final PreferencesHelper preferences;
    private final ApiHelper remoteSource;
    private final Context context;
    private final DbHelper localStore;
    private final Logger logger;

    @Override // app.repository.DataManager
    public void setBundleId(String str) {
        this.preferences.setBundleId(str);
    }

    @Override // app.repository.DataManager
    public void setRegion(String str) {
        this.preferences.setRegion(str);
    }

    @Override // app.repository.DataManager
    public void setBrand(String str) {
        this.preferences.setBrand(str);
    }

    @Override // app.repository.DataManager
    public void setPrefString(String str) {
        this.preferences.setPrefString(str);
    }

    @Override // app.repository.DataManager
    public void setStoredId(String str) {
        this.preferences.setStoredId(str);
    }

    @Override // app.repository.DataManager
    public void setEmail(String str) {
        this.preferences.setEmail(str);
    }

    @Override // app.repository.DataManager
    public void setAdId(String str) {
        this.preferences.setAdId(str);
    }

    @Override // app.repository.DataManager
    public void setDeviceId(String str) {
        this.preferences.setDeviceToken(str);
    }

    @Override // app.repository.DataManager
    public void setHost(String str) {
        this.preferences.setHost(str);
    }

    @Override // app.repository.DataManager
    public void setLocale(String str) {
        this.preferences.setLocale(str);
    }

    @Override // app.repository.DataManager
    public void setUsername(String str) {
        this.preferences.setName(str);
    }

    @Override // app.repository.DataManager
    public void setLastUpdate(Long l) {
        this.preferences.setLastUpdate(l);
    }

    @Override // app.repository.DataManager
    public void setActiveCodeMode(Boolean bool) {
        this.preferences.setEnabled(bool);
    }

    @Override // app.repository.DataManager
    public void setTimeZone(String str) {
        this.preferences.setTimeZone(str);
    }

    @Override // app.repository.DataManager
    public void setLastLogin(Long l) {
        this.preferences.setLastLogin(l);
    }

    @Override // app.repository.DataManager
    public void setNextUpdateTime(Long l) {
        this.preferences.setExpiry(l);
    }

    @Override // app.repository.DataManager
    public void setCounter(int i) {
        this.preferences.setCounter(i);
    }

    @Override // app.repository.DataManager
    public void setSdkVersion(String str) {
        this.preferences.setSdkVersion(str);
    }

    @Override // app.repository.DataManager
    public void setStatus(int i) {
        this.preferences.setStatus(i);
    }

    @Override // app.repository.DataManager
    public void setMode(int i) {
        this.preferences.setMode(i);
    }

    @Override // app.repository.DataManager
    public void setRetries(int i) {
        this.preferences.setRetries(i);
    }

    @Override // app.repository.DataManager
    public void setFlag(Boolean bool) {
        this.preferences.setFlag(bool);
    }

    @Override // app.repository.DataManager
    public void setUserAgent(String str) {
        this.preferences.setUserAgent(str);
    }

    @Override // app.repository.DataManager
    public boolean hasDebugFlag() {
        return getDebugTag().contains(NPStringFog.decode(""));
    }

    private String getDebugTag() {
        return NPStringFog.decode("");
    }

    public AppDataRepository(ApiHelper apiHelper, Context context, DbHelper dbHelper, Logger logger, PreferencesHelper preferencesHelper) {
        this.remoteSource = apiHelper;
        this.context = context;
        this.localStore = dbHelper;
        this.logger = logger;
        this.preferences = preferencesHelper;
    }

    @Override // app.repository.DataManager
    public void sync() {
        this.localStore.sync();
    }

    public JSONObject createBaseJson() {
        JSONObject jSONObject = new JSONObject();
        try {
            boolean loggedIn = isLoggedIn().booleanValue();
            String key = NPStringFog.decode("");
            if (loggedIn) {
                jSONObject.put(key, getHost());
            } else {
                jSONObject.put(key, NPStringFog.decode(""));
                jSONObject.put(NPStringFog.decode(""), getOsVersion());
                jSONObject.put(NPStringFog.decode(""), getAppVersion());
            }
            jSONObject.put(NPStringFog.decode(""), getOsName());
            jSONObject.put(NPStringFog.decode(""), getOsName());
            jSONObject.put(NPStringFog.decode(""), Build.DEVICE);
            jSONObject.put(NPStringFog.decode(""), 1);
            jSONObject.put(NPStringFog.decode(""), getNetwork());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jSONObject;
    }

    @Override // app.repository.DataManager
    public String getEpgUrl(String str, String str2, String str3, String str4) {
        String appId = getAppId();
        String prefix = NPStringFog.decode("");
        String osVersion = getOsVersion();
        String separator = NPStringFog.decode("");
        return appId + prefix + osVersion + separator + getAppVersion() + separator + str3 + separator + str2 + separator + str + NPStringFog.decode("") + str4;
    }

    @Override // app.repository.DataManager
    public JSONObject getVodInfoUrl(String str, String str2) {
        JSONObject createBaseJson = createBaseJson();
        try {
            createBaseJson.put(NPStringFog.decode(""), str);
            createBaseJson.put(NPStringFog.decode(""), str2);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return createBaseJson;
    }

    @Override // app.repository.DataManager
    public JSONObject buildPayload(String str, String str2, String str3) {
        JSONObject createBaseJson = createBaseJson();
        try {
            createBaseJson.put(str2, str3);
            createBaseJson.put(NPStringFog.decode(""), str);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return createBaseJson;
    }

    @Override // app.repository.DataManager
    public Map<String, String> getStream(String str) {
        Map<String, String> hashMap = new HashMap<>();
        String osVersion = getOsVersion();
        hashMap.put(NPStringFog.decode(""), osVersion);
        String appVersion = getAppVersion();
        hashMap.put(NPStringFog.decode(""), appVersion);
        hashMap.put(NPStringFog.decode(""), "");
        hashMap.put(NPStringFog.decode(""), str);
        return hashMap;
    }

    @Override // app.repository.DataManager
    public Boolean hasFavorite(String str, int i) {
        return this.localStore.hasEntry(str, i);
    }

    @Override // app.repository.DataManager
    public void saveChannels(List<Channel> list) {
        this.localStore.replaceItems(list);
    }

    @Override // app.repository.DataManager
    public void clearStoredData() {
        this.localStore.flushPending();
    }

    @Override // app.repository.DataManager
    public void storeAll(List<MovieItem> list) {
        this.localStore.storeAll(list);
    }

    @Override // app.repository.DataManager
    public void deleteAll() {
        this.localStore.deleteAll();
    }

    @Override // app.repository.DataManager
    public Single<List<Channel>> getChannels() {
        return this.localStore.loadPending();
    }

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

    @Override // app.repository.DataManager
    public Single<List<MovieItem>> getMovies(JSONObject jSONObject) {
        return this.remoteSource.getMovies(jSONObject);
    }

    @Override // app.repository.DataManager
    public Single<List<MovieItem>> queryByKey(String str) {
        return this.localStore.queryByKey(str);
    }

    @Override // app.repository.DataManager
    public Single<List<MovieCategory>> loadLivePlaylist(JSONObject jSONObject) {
        return this.remoteSource.getMovieCategories(jSONObject);
    }

    @Override // app.repository.DataManager
    public Single<List<VodCategory>> fetchAccounts(JSONObject jSONObject) {
        return this.remoteSource.getVodCategories(jSONObject);
    }

    @Override // app.repository.DataManager
    public Single<List<MovieCategory>> filterCategories(String str) {
        return this.localStore.findAll(str);
    }

    @Override // app.repository.DataManager
    public Single<List<Channel>> loadM3uPlaylist(JSONObject jSONObject) {
        return this.remoteSource.getLiveCategories(jSONObject);
    }

    @Override // app.repository.DataManager
    public void saveGroups(List<MovieCategory> list) {
        this.localStore.saveItems(list);
    }

    @Override // app.repository.DataManager
    public Boolean isPresent(String str) {
        return this.localStore.isPresent(str);
    }

    @Override // app.repository.DataManager
    public Single<EpgInfo> fetchEpg(Map<String, String> map, String str) {
        return this.remoteSource.fetchPlaylist(map, str);
    }

    @Override // app.repository.DataManager
    public Single<List<EpisodeItem>> fetchEvents(JSONObject jSONObject) {
        return this.remoteSource.getEpisodes(jSONObject);
    }

    @Override // app.repository.DataManager
    public Single<List<Config>> fetchTokens(JSONObject jSONObject) {
        return this.remoteSource.getLiveStreams(jSONObject);
    }

    @Override // app.repository.DataManager
    public void insertFavorite(LiveFavorite liveFavorite) {
        this.localStore.insertRecord(liveFavorite);
    }

    @Override // app.repository.DataManager
    public void saveSettings(List<SeriesItem> list) {
        this.localStore.saveSettings(list);
    }

    @Override // app.repository.DataManager
    public Flowable<Boolean> checkExists(String str) {
        return this.localStore.checkExists(str);
    }

    @Override // app.repository.DataManager
    public String getOsVersion() {
        return this.preferences.getOsVersion();
    }

    @Override // app.repository.DataManager
    public Single<List<SeriesCategory>> loadMovieInfo(JSONObject jSONObject) {
        return this.remoteSource.getSeriesCategories(jSONObject);
    }

    @Override // app.repository.DataManager
    public String getPackageName() {
        return this.preferences.getPackageName();
    }

    @Override // app.repository.DataManager
    public void saveAccountInfo(String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, String str10) {
        setBundleId(str);
        setHost(str2);
        setEmail(str3);
        setPrefString(str6);
        setStoredId(str7);
        setRegion(str4);
        setBrand(str5);
        setLocale(str8);
        setUserAgent(str9);
        setAdId(str10);
    }

    @Override // app.repository.DataManager
    public Flowable<Boolean> existsItem(String str) {
        return this.localStore.existsItem(str);
    }

    @Override // app.repository.DataManager
    public Single<List<SeriesItem>> loadByKey(String str) {
        return this.localStore.loadByKey(str);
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
    public Single<List<SeriesItem>> getSeriesItems(JSONObject jSONObject) {
        return this.remoteSource.getSeriesItems(jSONObject);
    }

    @Override // app.repository.DataManager
    public void updateItem(int i, String str) {
        this.localStore.updateItem(i, str);
    }

    @Override // app.repository.DataManager
    public Boolean isFavorite(String str, int i) {
        return this.localStore.hasRecord(str, i);
    }

    @Override // app.repository.DataManager
    public String getLocale() {
        return this.preferences.getLocale();
    }

    @Override // app.repository.DataManager
    public Single<VodInfoResponse> fetchAccountInfo(JSONObject jSONObject) {
        return this.remoteSource.getVodInfo(jSONObject);
    }

    @Override // app.repository.DataManager
    public void resetLoadState() {
        this.localStore.refresh();
    }

    @Override // app.repository.DataManager
    public void clearAll() {
        this.localStore.clearAll();
    }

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

    @Override // app.repository.DataManager
    public String getAppVersion() {
        return this.preferences.getAppVersion();
    }

    @Override // app.repository.DataManager
    public int getVersion() {
        return this.preferences.getVersion();
    }

    @Override // app.repository.DataManager
    public void removeItem(int i, String str) {
        this.localStore.removeItem(i, str);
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
    public Single<UserInfoResponse> fetchProfile(JSONObject jSONObject) {
        return this.remoteSource.getUserInfo(jSONObject);
    }

    @Override // app.repository.DataManager
    public Single<List<MovieCategory>> searchCategories(String str) {
        return this.localStore.queryCategories(str);
    }

    @Override // app.repository.DataManager
    public Boolean isActiveCodeMode() {
        return this.preferences.isEnabled();
    }

    @Override // app.repository.DataManager
    public Boolean isLocked(String str, int i) {
        return this.localStore.checkRecord(str, i);
    }

    @Override // app.repository.DataManager
    public Single<LiveFavorite> getFavorite(String str, int i) {
        return this.localStore.findOne(str, i);
    }

    @Override // app.repository.DataManager
    public String getAdIdValue() {
        return this.preferences.getAdIdValue();
    }

    @Override // app.repository.DataManager
    public String getHost() {
        return this.preferences.getHost();
    }

    @Override // app.repository.DataManager
    public JSONObject buildDeviceJson(String str, String str2) {
        JSONObject createBaseJson = createBaseJson();
        try {
            createBaseJson.put(NPStringFog.decode(""), str);
            createBaseJson.put(NPStringFog.decode(""), str2);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return createBaseJson;
    }

    @Override // app.repository.DataManager
    public JSONObject createRequestBody(String str) {
        JSONObject createBaseJson = createBaseJson();
        try {
            createBaseJson.put(NPStringFog.decode(""), str);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return createBaseJson;
    }

    @Override // app.repository.DataManager
    public Boolean exists(String str) {
        return this.localStore.exists(str);
    }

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

    @Override // app.repository.DataManager
    public String getOsName() {
        return this.preferences.getOsName();
    }

    @Override // app.repository.DataManager
    public Long getSavedTimestamp() {
        return this.preferences.getSavedTimestamp();
    }

    @Override // app.repository.DataManager
    public String getNetwork() {
        return this.preferences.getNetwork();
    }

    @Override // app.repository.DataManager
    public Single<List<SeriesItem>> loadSettings() {
        return this.localStore.loadSettings();
    }

    @Override // app.repository.DataManager
    public Long getLastTime() {
        return this.preferences.getLastTime();
    }

    @Override // app.repository.DataManager
    public JSONObject buildAccountJson(String str, String str2) {
        JSONObject createBaseJson = createBaseJson();
        try {
            createBaseJson.put(NPStringFog.decode(""), str);
            createBaseJson.put(NPStringFog.decode(""), str2);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return createBaseJson;
    }

    @Override // app.repository.DataManager
    public String getUsername() {
        return this.preferences.getUsername();
    }

    @Override // app.repository.DataManager
    public String getPassword() {
        return this.preferences.getPassword();
    }

    @Override // app.repository.DataManager
    public void setPassword(String str) {
        this.preferences.setPassword(str);
    }

    @Override // app.repository.DataManager
    public String getActiveCode() {
        return this.preferences.getActiveCode();
    }

    @Override // app.repository.DataManager
    public void setActiveCode(String str) {
        this.preferences.setActiveCode(str);
    }

    @Override // app.repository.DataManager
    public String getMacAddress() {
        return this.preferences.getMacAddress();
    }

    @Override // app.repository.DataManager
    public void setMacAddress(String str) {
        this.preferences.setMacAddress(str);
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

    @Override // app.repository.DataManager
    public void setParentalPassword(String str) {
        this.preferences.setParentalPassword(str);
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
    public void setPlayerType(int i) {
        this.preferences.setPlayerType(i);
    }

    @Override // app.repository.DataManager
    public boolean isVodFavorite(String str) {
        return this.preferences.isVodFavorite(str);
    }

    @Override // app.repository.DataManager
    public void setVodFavorite(int i, String str) {
        this.preferences.setVodFavorite(i, str);
    }

    @Override // app.repository.DataManager
    public String getEpgParams() {
        return this.preferences.getEmail();
    }
}
