/*
 * Static intent helpers. One checks whether a package is installed, one opens a store page with a
 * fallback link, and two hand a URI to one fixed package or component. Apart from the store
 * fallback, a missing target app throws ActivityNotFoundException to the caller.
 */
package app.util;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.britetro.reviptv.R;

import obfuse.NPStringFog;

public final class IntentHelper {
    /**
     * Counts a package as installed when getPackageInfo returns without NameNotFoundException. On
     * Android 11 and later, package visibility rules can hide installed apps from this query.
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        PackageManager pm = context.getPackageManager();
        boolean installed = false;
        try {
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            installed = false;
        }
        return installed;
    }

    /**
     * Tries the market link first and retries with the Play Store link if nothing handles it. Each
     * URI is the string resource with the package name appended. If the fallback also has no
     * handler, ActivityNotFoundException escapes.
     */
    public static void openMarketPage(Context context, String packageName) {
        String action = NPStringFog.decode("");
        try {
            context.startActivity(new Intent(action,
                    Uri.parse(context.getResources().getString(R.string.app_market_link) + packageName)));
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(action,
                    Uri.parse(context.getResources().getString(R.string.app_google_play_store_link) + packageName)));
        }
    }

    public static void openUriInPackage(Context context, Uri uri) {
        Intent intent = new Intent(NPStringFog.decode(""));
        intent.setDataAndType(uri, NPStringFog.decode(""));
        // Pinning the intent to one package means only that app may answer, so it throws when the
        // package is absent. isPackageInstalled can check this first.
        intent.setPackage(NPStringFog.decode(""));
        context.startActivity(intent);
    }

    public static void openUriInComponent(Context context, Uri uri) {
        Intent intent = new Intent(NPStringFog.decode(""));
        String packageName = NPStringFog.decode("");
        intent.setPackage(packageName);
        // Normalizing lower-cases the URI scheme and the media type before matching. The explicit
        // component set below then picks the exact activity to start.
        intent.setDataAndTypeAndNormalize(uri, NPStringFog.decode(""));
        intent.setComponent(new ComponentName(packageName,
                NPStringFog.decode("")));
        context.startActivity(intent);
    }
}
