/*
 * Launches the app the way a launcher does and reports the first screen's visible text. It starts
 * a local PanelServer on a free port, points mURL.mUrl at it, resolves the launcher intent from
 * the package manager, builds that activity and grants every permission it asked for. It then
 * walks the view tree to collect texts and hints. The printed lines are for reading; the asserts
 * require the login screen with its user-name hint and its login button.
 */
package com.britetro.reviptv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.britetro.reviptv.ui.intro.IntroActivity;
import com.shadeed.reviptv.mURL;

import panel.PanelServer;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as a launcher would: the manifest's launcher activity, with the panel stand-in
 * on this machine answering from stubs/panel/sample.json, the asked permissions granted; prints
 * what the first screen shows. README: mvn -B -q test -Dtest=AppStartTest
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherOpensTheLoginScreen() throws Exception {
        // Port 0 lets the server pick any free port; getPort reports the real port, which is used
        // for the base URL.
        PanelServer panel = new PanelServer(0, Paths.get("stubs/panel/sample.json"));
        panel.start();
        try {
            // Set before the activity is built, so any request made while the screen starts goes
            // to the local server.
            mURL.mUrl = "http://127.0.0.1:" + panel.getPort() + "/";
            Context context = RuntimeEnvironment.getApplication();
            Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            Activity activity = Robolectric.buildActivity(
                    Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
            String[] asked = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
            int[] granted = new int[asked.length];
            // Every permission from the last request is answered as granted, reusing request code
            // 1, the code IntroActivityTest checks the screen asks with.
            java.util.Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
            activity.onRequestPermissionsResult(1, asked, granted);

            List<String> shown = new ArrayList<>();
            collect(activity.getWindow().getDecorView(), shown);
            System.out.println("First screen: " + activity.getClass().getSimpleName());
            shown.forEach(line -> System.out.println("  " + line));
            assertEquals(IntroActivity.class, activity.getClass());
            assertTrue(shown.contains("[User name]"));
            assertTrue(shown.contains("Log in"));
        } finally {
            // Runs even when an assertion fails, so the server's port is not left bound for later
            // tests.
            panel.stop();
        }
    }

    /**
     * Depth-first walk that returns at any view that is not VISIBLE, so a hidden container
     * contributes none of its children.
     */
    private static void collect(View view, List<String> shown) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof EditText) {
            // An EditText contributes its text when non-empty and otherwise its hint in brackets;
            // an empty field hinted "User name" gives "[User name]", the entry the test looks for.
            shown.add(((EditText) view).getText().length() > 0 ? ((EditText) view).getText().toString()
                    : "[" + ((EditText) view).getHint() + "]");
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            shown.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), shown);
            }
        }
    }
}
