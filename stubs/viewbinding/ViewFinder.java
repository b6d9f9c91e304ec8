/*
 * Stand-in for the view-finding helper ButterKnife's generated `..._ViewBinding` classes call:
 * finds the view by id and casts it, failing loudly when it is missing or of another type.
 */
package viewbinding;

import android.view.View;

public final class ViewFinder {
    private ViewFinder() {
    }

    public static <T> T requireViewAsType(View source, int id, String who, Class<T> type) {
        View view = source.findViewById(id);
        if (view == null) {
            throw new IllegalStateException("Required view with ID " + id + " for " + who + " was not found.");
        }
        try {
            return type.cast(view);
        } catch (ClassCastException e) {
            throw new IllegalStateException("View with ID " + id + " for " + who + " was of the wrong type.", e);
        }
    }
}
