/*
 * Stand-in for the app's logging library: writes errors to android.util.Log. Nothing else.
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
