package app.repository;

import android.content.Context;
import android.os.Build;

import api.ApiHelper;

import db.DbHelper;

import logging.Logger;

import model.Channel;
import model.Config;
import model.EpisodeItem;
import model.LiveFavorite;
import model.MovieCategory;
import model.MovieItem;
import model.SeriesCategory;
import model.SeriesItem;
import model.VodCategory;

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
    public void setDeviceToken(String str) {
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
    public void setName(String str) {
        this.preferences.setName(str);
    }

    @Override // app.repository.DataManager
    public void setLastUpdate(Long l) {
        this.preferences.setLastUpdate(l);
    }

    @Override // app.repository.DataManager
    public void setEnabled(Boolean bool) {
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
    public void setExpiry(Long l) {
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
    public String buildSignature(String str, String str2, String str3, String str4) {
        String appId = getAppId();
        String prefix = NPStringFog.decode("");
        String osVersion = getOsVersion();
        String separator = NPStringFog.decode("");
        return appId + prefix + osVersion + separator + getAppVersion() + separator + str3 + separator + str2 + separator + str + NPStringFog.decode("") + str4;
    }

    @Override // app.repository.DataManager
    public JSONObject buildTokenJson(String str, String str2) {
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
    public Map<String, String> buildHeaders(String str) {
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
    public Boolean hasEntry(String str, int i) {
        return this.localStore.hasEntry(str, i);
    }

    @Override // app.repository.DataManager
    public void replaceItems(List<Channel> list) {
        this.localStore.replaceItems(list);
    }

    @Override // app.repository.DataManager
    public void flushPending() {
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
    public reactive.ApiSingle<List<Channel>> loadPending() {
        return this.localStore.loadPending();
    }

    @Override // app.repository.DataManager
    public reactive.ApiStream<Boolean> loadAllFlags() {
        return this.localStore.loadAllFlags();
    }

    @Override // app.repository.DataManager
    public reactive.ApiSingle<List<MovieCategory>> loadAll() {
        return this.localStore.loadAll();
    }

    @Override // app.repository.DataManager
    public reactive.ApiSingle<List<MovieItem>> loadItems() {
        return this.localStore.loadItems();
    }

    @Override // app.repository.DataManager
    public reactive.ApiSingle<List<MovieItem>> fetchLogs(JSONObject jSONObject) {
        return this.remoteSource.fetchLogs(jSONObject);
    }

    @Override // app.repository.DataManager
    public reactive.ApiSingle<List<MovieItem>> queryByKey(String str) {
        return this.localStore.queryByKey(str);
    }

    @Override // app.repository.DataManager
    public reactive.ApiSingle<List<MovieCategory>> fetchMessages(JSONObject jSONObject) {
        return this.remoteSource.fetchMessages(jSONObject);
    }

    @Override // app.repository.DataManager
    public reactive.ApiSingle<List<VodCategory>> fetchAccounts(JSONObject jSONObject) {
        return this.remoteSource.fetchAccounts(jSONObject);
    }

    @Override // app.repository.DataManager
    public reactive.ApiSingle<List<MovieCategory>> findAll(String str) {
        return this.localStore.findAll(str);
    }

    @Override // app.repository.DataManager
    public reactive.ApiSingle<List<Channel>> fetchRecords(JSONObject jSONObject) {
        return this.remoteSource.fetchRecords(jSONObject);
    }

    @Override // app.repository.DataManager
    public void saveItems(List<MovieCategory> list) {
        this.localStore.saveItems(list);
    }

    @Override // app.repository.DataManager
    public Boolean isPresent(String str) {
        return this.localStore.isPresent(str);
    }

    @Override // app.repository.DataManager
    public reactive.ApiSingle<epg.EpgInfo> postEvent(Map<String, String> map, String str) {
        return this.remoteSource.postEvent(map, str);
    }

    @Override // app.repository.DataManager
    public reactive.ApiSingle<List<EpisodeItem>> fetchEvents(JSONObject jSONObject) {
        return this.remoteSource.fetchEvents(jSONObject);
    }

    @Override // app.repository.DataManager
    public reactive.ApiSingle<List<Config>> fetchTokens(JSONObject jSONObject) {
        return this.remoteSource.fetchTokens(jSONObject);
    }

    @Override // app.repository.DataManager
    public void insertRecord(LiveFavorite liveFavorite) {
        this.localStore.insertRecord(liveFavorite);
    }

    @Override // app.repository.DataManager
    public void saveSettings(List<SeriesItem> list) {
        this.localStore.saveSettings(list);
    }

    @Override // app.repository.DataManager
    public reactive.ApiStream<Boolean> checkExists(String str) {
        return this.localStore.checkExists(str);
    }

    @Override // app.repository.DataManager
    public String getOsVersion() {
        return this.preferences.getOsVersion();
    }

    @Override // app.repository.DataManager
    public reactive.ApiSingle<List<SeriesCategory>> fetchDetails(JSONObject jSONObject) {
        return this.remoteSource.fetchDetails(jSONObject);
    }

    @Override // app.repository.DataManager
    public String getPackageName() {
        return this.preferences.getPackageName();
    }

    @Override // app.repository.DataManager
    public void saveDeviceState(String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, String str10) {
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
    public reactive.ApiStream<Boolean> existsItem(String str) {
        return this.localStore.existsItem(str);
    }

    @Override // app.repository.DataManager
    public reactive.ApiSingle<List<SeriesItem>> loadByKey(String str) {
        return this.localStore.loadByKey(str);
    }

    @Override // app.repository.DataManager
    public void updateRecord(LiveFavorite liveFavorite) {
        this.localStore.updateRecord(liveFavorite);
    }

    @Override // app.repository.DataManager
    public String getDeviceId() {
        return this.preferences.getDeviceId();
    }

    @Override // app.repository.DataManager
    public reactive.ApiSingle<List<SeriesItem>> fetchSettings(JSONObject jSONObject) {
        return this.remoteSource.fetchSettings(jSONObject);
    }

    @Override // app.repository.DataManager
    public void updateItem(int i, String str) {
        this.localStore.updateItem(i, str);
    }

    @Override // app.repository.DataManager
    public Boolean hasRecord(String str, int i) {
        return this.localStore.hasRecord(str, i);
    }

    @Override // app.repository.DataManager
    public String getLocale() {
        return this.preferences.getLocale();
    }

    @Override // app.repository.DataManager
    public reactive.ApiSingle<vod.VodInfoResponse> fetchConfig(JSONObject jSONObject) {
        return this.remoteSource.fetchConfig(jSONObject);
    }

    @Override // app.repository.DataManager
    public void refresh() {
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
    public Long getExpiry() {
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
    public reactive.ApiSingle<userinfo.UserInfoResponse> fetchProfile(JSONObject jSONObject) {
        return this.remoteSource.fetchProfile(jSONObject);
    }

    @Override // app.repository.DataManager
    public reactive.ApiSingle<List<MovieCategory>> queryCategories(String str) {
        return this.localStore.queryCategories(str);
    }

    @Override // app.repository.DataManager
    public Boolean isEnabled() {
        return this.preferences.isEnabled();
    }

    @Override // app.repository.DataManager
    public Boolean checkRecord(String str, int i) {
        return this.localStore.checkRecord(str, i);
    }

    @Override // app.repository.DataManager
    public reactive.ApiSingle<LiveFavorite> findOne(String str, int i) {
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
    public JSONObject buildQueryJson(String str) {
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
    public reactive.ApiSingle<List<SeriesItem>> loadSettings() {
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
}
