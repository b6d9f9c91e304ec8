/*
 * Checks DownloadHelper.startDownload under Robolectric by counting the application's registered
 * broadcast receivers before and after each call. An empty URL must leave the count unchanged,
 * while a real URL registers one receiver and then fails at the enqueue step.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DownloadHelperTest {

    /**
     * Counts the receivers registered on the shadowed application, so each test compares against
     * its own baseline rather than a fixed number.
     */
    private int receivers() {
        return shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().size();
    }

    @Test
    public void emptyUrlDoesNothing() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        int before = receivers();
        new DownloadHelper(activity).startDownload("");
        assertEquals(before, receivers());
    }

    // the receiver is registered, then the DownloadManager service name is hidden (""):
    // getSystemService("") gives null and enqueue throws
    @Test
    public void urlRunsToTheDownloadManagerLookup() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        int before = receivers();
        NullPointerException e = assertThrows(NullPointerException.class,
                () -> new DownloadHelper(activity).startDownload("http://127.0.0.1/app.apk"));
        // The count rises by one even though the call threw, which shows the receiver is
        // registered before enqueue is reached.
        assertEquals(before + 1, receivers());
        assertTrue(e.getMessage().contains("DownloadManager.enqueue"));
    }
}
