/*
 * Static helpers that size grids to the screen width, test the app's package name, and decide
 * whether a context's activity can still host a player.
 */
package app.util;

import android.app.Activity;
import android.content.Context;

import com.britetro.reviptv.R;

import obfuse.NPStringFog;

public class GridLayoutHelper {

    public static int getGridColumnsWithSidebar(Context context) {
        int columnWidth = context.getResources().getDimensionPixelSize(R.dimen.gv_column_width);
        int sidebarWidth = context.getResources().getDimensionPixelSize(R.dimen.listView_cat_width);
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        // Integer division already truncates, so Math.floor has no further effect. For example, a
        // 1920 px screen minus a 300 px sidebar, over 250 px columns, gives 1620/250 = 6. A
        // sidebar wider than the screen can give zero or a negative count, and a zero column width
        // throws ArithmeticException.
        return (int) Math.floor((screenWidth - sidebarWidth) / columnWidth) ;
    }

    public static int getGridColumns(Context context) {
        int columnWidth = context.getResources().getDimensionPixelSize(R.dimen.gv_column_width);
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        return (int) Math.floor((screenWidth) / columnWidth) ;
    }

    public static boolean isSpecialPackage(Context context) {
        String packageName = context.getPackageName();

        // A substring test, so any package name that contains the constant matches.
        return packageName.contains(NPStringFog.decode(""));
    }

    // A player view can take the player only while its activity is alive.
    public static boolean canAttachPlayer(Context context) {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        // Application or service contexts always give false.
        return false;
    }

}
