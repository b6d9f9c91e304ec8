/*
 * Gives the movie grid a grid-style constructor while arranging its items as a single linear list.
 */
package com.britetro.reviptv.utils;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * The movie grid's layout manager. The RecyclerView stand-in lays out no spans, so the grid
 * lays its items out in one line of the given orientation.
 */
public class GridLayoutManager extends LinearLayoutManager {
    public GridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        // spanCount is dropped here; only orientation and reverseLayout reach LinearLayoutManager.
        super(context, orientation, reverseLayout);
    }
}
