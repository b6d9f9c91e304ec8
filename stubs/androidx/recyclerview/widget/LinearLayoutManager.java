/*
 * Stand-in for androidx.recyclerview.widget.LinearLayoutManager: tells the RecyclerView stand-in
 * to lay its items out in one row (HORIZONTAL) or column (VERTICAL), reversed if asked.
 */
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        // The orientation is not checked, unlike the library, which throws
        // IllegalArgumentException for other values.
        super(orientation, reverseLayout);
    }
}
