/*
 * Checks isPackageInstalled against Robolectric's package manager, which knows the test app's own
 * package but not an arbitrary unknown name.
 */
package app.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class IntentHelperTest {

    @Test
    public void packageInstalledOnlyWhenKnown() {
        Context context = RuntimeEnvironment.getApplication();
        // The app's own package is always registered under Robolectric, which gives a guaranteed
        // true case.
        assertTrue(IntentHelper.isPackageInstalled(context, context.getPackageName()));
        assertFalse(IntentHelper.isPackageInstalled(context, "org.example.missing"));
    }
}
