/*
 * Verifies the column counts GridLayoutHelper derives from dimension resources and screen width,
 * and its rule that a player may attach only to a running Activity.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class GridLayoutHelperTest {

    // 1000dp at xhdpi = 2000px; columns 160dp = 320px, sidebar 240dp = 480px
    @Test
    @Config(qualifiers = "w1000dp-h600dp-xhdpi")
    public void columnsFollowDimensAndScreenWidth() {
        Context context = RuntimeEnvironment.getApplication();
        // Worked numbers: 2000px / 320px = 6.25 gives 6 columns; with the 480px sidebar removed,
        // 1520px / 320px = 4.75 gives 4, so both results match truncation.
        assertEquals(6, GridLayoutHelper.getGridColumns(context));
        assertEquals(4, GridLayoutHelper.getGridColumnsWithSidebar(context));
    }

    @Test
    public void playerAttachesOnlyToALiveActivity() {
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        assertTrue(GridLayoutHelper.canAttachPlayer(controller.get()));
        // finish() only marks the activity as finishing, and that alone must turn the answer to
        // false; a plain application Context, which is not an Activity, is rejected as well.
        controller.get().finish();
        assertFalse(GridLayoutHelper.canAttachPlayer(controller.get()));
        assertFalse(GridLayoutHelper.canAttachPlayer(RuntimeEnvironment.getApplication()));
    }
}
