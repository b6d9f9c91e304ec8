/*
 * Wraps one private SharedPreferences file behind static methods: init stores the file and
 * getString reads from it.
 */
package com.shadeed.reviptv.itam;

import android.content.Context;
import android.content.SharedPreferences;

/** Static string preferences; until init is called every key answers its default. */
public class Prefs {
    private static SharedPreferences preferences;

    public static void init(Context context) {
        preferences = context.getSharedPreferences("prefs", Context.MODE_PRIVATE);
    }

    public static String getString(String key, String defValue) {
        // A read made before init returns defValue instead of failing.
        return preferences == null ? defValue : preferences.getString(key, defValue);
    }
}
