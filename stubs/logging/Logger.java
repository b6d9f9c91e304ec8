/*
 * Stand-in for the app's logger: writes errors to Android's log. Nothing else.
 */
package logging;

import android.util.Log;

public class Logger {
    public Logger() {
    }

    public static void error(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
