/*
 * Stand-in for androidx.core's ActivityCompat (only requestPermissions): asks the activity for
 * the permissions on API 23+ (its onRequestPermissionsResult gets the answer); before API 23
 * permissions are granted at install, so it reports each one's current state to
 * onRequestPermissionsResult.
 */
package androidx.core.app;

import android.app.Activity;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;

public final class ActivityCompat {
    private ActivityCompat() {
    }

    /**
     * Unlike androidx, null or empty permissions are not rejected with IllegalArgumentException.
     */
    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        if (Build.VERSION.SDK_INT >= 23) {
            activity.requestPermissions(permissions, requestCode);
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            int[] grants = new int[permissions.length];
            for (int i = 0; i < permissions.length; i++) {
                grants[i] = activity.checkPermission(permissions[i], Process.myPid(), Process.myUid());
            }
            activity.onRequestPermissionsResult(requestCode, permissions, grants);
        });
    }
}
