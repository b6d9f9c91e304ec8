/*
 * Stand-in for butterknife.internal.Utils, which ButterKnife's generated `..._ViewBinding` classes
 * call: findRequiredViewAsType finds the view by id and casts it, failing loudly when it is
 * missing or of another type.
 */
package butterknife.internal;

import android.view.View;

public final class Utils {
    private Utils() {
    }

    public static <T> T findRequiredViewAsType(View source, int id, String who, Class<T> type) {
        View view = source.findViewById(id);
        if (view == null) {
            // The message gives the numeric id, unlike Butter Knife, which names the id's resource
            // entry.
            throw new IllegalStateException("Required view with ID " + id + " for " + who + " was not found.");
        }
        try {
            return type.cast(view);
        } catch (ClassCastException e) {
            throw new IllegalStateException("View with ID " + id + " for " + who + " was of the wrong type.", e);
        }
    }
}
