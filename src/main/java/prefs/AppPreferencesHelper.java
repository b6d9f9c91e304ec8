/*
 * Stores each login and device setting under its own key in one private SharedPreferences file
 * named at construction. Every setter opens a fresh editor and calls apply, which updates the
 * in-memory values immediately and writes to disk in the background, so a getter called right
 * after a setter already sees the new value. Several differently named methods share a key, so a
 * value written by one setter can be read back by a getter with another name. Missing keys give
 * null for text, 0 for numbers and false for flags; the password and the parental password give an
 * empty string instead.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

/** PreferencesHelper over SharedPreferences; one key per value. */
public class AppPreferencesHelper implements PreferencesHelper {
    private final SharedPreferences preferences;

    public AppPreferencesHelper(Context context, String fileName) {
        // MODE_PRIVATE keeps the file readable only by this app. Helpers built with the same file
        // name share the same stored values.
        this.preferences = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    @Override
    public void setBundleId(String value) {
        preferences.edit().putString("auth", value).apply();
    }

    @Override
    public void setHost(String value) {
        // setHost and getHost both use the key expiry_date. The preferences test saves the account
        // info and then reads the expiry back through getHost.
        preferences.edit().putString("expiry_date", value).apply();
    }

    @Override
    public String getHost() {
        return preferences.getString("expiry_date", null);
    }

    @Override
    public void setEmail(String value) {
        // server_url is shared: getEmail and getAppId both read what setEmail writes.
        preferences.edit().putString("server_url", value).apply();
    }

    @Override
    public String getEmail() {
        return preferences.getString("server_url", null);
    }

    @Override
    public void setRegion(String value) {
        // getOsVersion also reads server_username, so the value set here comes back from there.
        preferences.edit().putString("server_username", value).apply();
    }

    @Override
    public void setBrand(String value) {
        // getAppVersion also reads server_password.
        preferences.edit().putString("server_password", value).apply();
    }

    @Override
    public void setPrefString(String value) {
        preferences.edit().putString("account_type", value).apply();
    }

    @Override
    public void setStoredId(String value) {
        preferences.edit().putString("logo_url", value).apply();
    }

    @Override
    public String getStoredId() {
        return preferences.getString("logo_url", null);
    }

    @Override
    public void setLocale(String value) {
        preferences.edit().putString("background_url", value).apply();
    }

    @Override
    public String getLocale() {
        return preferences.getString("background_url", null);
    }

    @Override
    public void setUserAgent(String value) {
        preferences.edit().putString("announcement", value).apply();
    }

    @Override
    public String getUserAgent() {
        return preferences.getString("announcement", null);
    }

    @Override
    public void setAdId(String value) {
        preferences.edit().putString("contact_info", value).apply();
    }

    @Override
    public String getAdIdValue() {
        return preferences.getString("contact_info", null);
    }

    @Override
    public void setName(String value) {
        preferences.edit().putString("username", value).apply();
    }

    @Override
    public String getUsername() {
        return preferences.getString("username", null);
    }

    @Override
    public void setPassword(String value) {
        preferences.edit().putString("password", value).apply();
    }

    /**
     * Unlike most text getters here, a missing password gives an empty string rather than null.
     */
    @Override
    public String getPassword() {
        return preferences.getString("password", "");
    }

    @Override
    public void setActiveCode(String value) {
        preferences.edit().putString("active_code", value).apply();
    }

    @Override
    public String getActiveCode() {
        return preferences.getString("active_code", null);
    }

    @Override
    public void setEnabled(Boolean value) {
        // putBoolean takes a primitive, so passing null here throws NullPointerException during
        // unboxing. The same holds for setExpiry, setLastUpdate, setLastLogin and setFlag.
        preferences.edit().putBoolean("active_code_mode", value).apply();
    }

    @Override
    public Boolean isEnabled() {
        // Defaults to false, so active-code mode stays off until it is set.
        return preferences.getBoolean("active_code_mode", false);
    }

    @Override
    public void setMacAddress(String value) {
        preferences.edit().putString("mac_address", value).apply();
    }

    @Override
    public String getMacAddress() {
        return preferences.getString("mac_address", null);
    }

    @Override
    public void setDeviceToken(String value) {
        preferences.edit().putString("device_id", value).apply();
    }

    /**
     * The method names differ, but setDeviceToken and getDeviceId share the key device_id.
     */
    @Override
    public String getDeviceId() {
        return preferences.getString("device_id", null);
    }

    @Override
    public void setTimeZone(String value) {
        preferences.edit().putString("time_zone", value).apply();
    }

    @Override
    public String getTimeZone() {
        return preferences.getString("time_zone", null);
    }

    @Override
    public void setParentalPassword(String value) {
        preferences.edit().putString("parental_password", value).apply();
    }

    @Override
    public String getParentalPassword() {
        // An unset parental password reads as an empty string, which the preferences test checks
        // before any login data is saved.
        return preferences.getString("parental_password", "");
    }

    @Override
    public void setExpiry(Long value) {
        preferences.edit().putLong("next_update_time", value).apply();
    }

    @Override
    public Long getExpiry() {
        // Gives 0 when next_update_time was never stored, so this boxed Long is never null.
        return preferences.getLong("next_update_time", 0L);
    }

    @Override
    public void setCounter(int value) {
        preferences.edit().putInt("counter", value).apply();
    }

    @Override
    public int getCounter() {
        return preferences.getInt("counter", 0);
    }

    @Override
    public void setLastUpdate(Long value) {
        preferences.edit().putLong("last_update", value).apply();
    }

    @Override
    public void setLastLogin(Long value) {
        preferences.edit().putLong("last_login", value).apply();
    }

    @Override
    public void setSdkVersion(String value) {
        preferences.edit().putString("sdk_version", value).apply();
    }

    @Override
    public void setStatus(int value) {
        preferences.edit().putInt("status", value).apply();
    }

    @Override
    public void setMode(int value) {
        preferences.edit().putInt("mode", value).apply();
    }

    @Override
    public void setRetries(int value) {
        preferences.edit().putInt("retries", value).apply();
    }

    @Override
    public void setFlag(Boolean value) {
        preferences.edit().putBoolean("flag", value).apply();
    }

    @Override
    public String getOsVersion() {
        return preferences.getString("server_username", null);
    }

    @Override
    public String getPackageName() {
        return preferences.getString("package_name", null);
    }

    @Override
    public String getAppId() {
        return preferences.getString("server_url", null);
    }

    @Override
    public String getAppVersion() {
        return preferences.getString("server_password", null);
    }

    @Override
    public int getVersion() {
        return preferences.getInt("version", 0);
    }

    @Override
    public int getCount() {
        return preferences.getInt("count", 0);
    }

    @Override
    public int getBuild() {
        return preferences.getInt("build", 0);
    }

    @Override
    public Boolean isLoggedIn() {
        return preferences.getBoolean("logged_in", false);
    }

    @Override
    public String getOsName() {
        return preferences.getString("os_name", null);
    }

    @Override
    public Long getSavedTimestamp() {
        return preferences.getLong("saved_timestamp", 0L);
    }

    @Override
    public String getNetwork() {
        return preferences.getString("network", null);
    }

    @Override
    public Long getLastTime() {
        return preferences.getLong("last_time", 0L);
    }

    @Override
    public int getLiveType() {
        return preferences.getInt("live_type", 0);
    }

    @Override
    public int getPlayerType() {
        return preferences.getInt("player_type", 0);
    }

    @Override
    public void setPlayerType(int value) {
        preferences.edit().putInt("player_type", value).apply();
    }

    @Override
    public boolean isVodFavorite(String vodId) {
        // Each favourite is one int key made of vod_favorite_ plus the id, and only a stored 1
        // counts. For example, setVodFavorite(1, "42") makes isVodFavorite("42") true, while
        // storing 0 or 2 gives false. A null id is joined as the text null.
        return preferences.getInt("vod_favorite_" + vodId, 0) == 1;
    }

    @Override
    public void setVodFavorite(int favorite, String vodId) {
        // Storing 0 turns a favourite off but leaves its key in the file.
        preferences.edit().putInt("vod_favorite_" + vodId, favorite).apply();
    }
}
