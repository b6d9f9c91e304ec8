/*
 * Stand-in for androidx.recyclerview.widget.RecyclerView: a view usable from layout XML that,
 * once it has a layout manager and an adapter, makes and binds one view holder per item and lays
 * their item views out in a scrolling row or column (the layout manager's orientation; reversed
 * when asked). No recycling, no spans (a grid shows as one line), no item animations.
 */
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

public class RecyclerView extends FrameLayout {
    private LayoutManager layout;
    private Adapter<?> adapter;
    private FrameLayout scroller;
    private LinearLayout items;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        layout = layoutManager;
        boolean horizontal = layoutManager.orientation == LinearLayoutManager.HORIZONTAL;
        removeAllViews();
        scroller = horizontal ? new HorizontalScrollView(getContext()) : new ScrollView(getContext());
        items = new LinearLayout(getContext());
        items.setOrientation(horizontal ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
        scroller.addView(items);
        addView(scroller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        refresh();
    }

    /** The library's size hint; nothing here depends on it. */
    public void setHasFixedSize(boolean hasFixedSize) {
    }

    public void setAdapter(Adapter<?> newAdapter) {
        if (adapter != null) {
            adapter.view = null;
        }
        adapter = newAdapter;
        if (newAdapter != null) {
            newAdapter.view = this;
        }
        refresh();
    }

    public void smoothScrollToPosition(int position) {
        if (items == null || position < 0 || position >= items.getChildCount()) {
            return;
        }
        View child = items.getChildAt(layout.reverse ? items.getChildCount() - 1 - position : position);
        if (scroller instanceof ScrollView) {
            ((ScrollView) scroller).smoothScrollTo(0, child.getTop());
        } else {
            ((HorizontalScrollView) scroller).smoothScrollTo(child.getLeft(), 0);
        }
    }

    void refresh() {
        if (items == null) {
            return;
        }
        items.removeAllViews();
        if (adapter != null) {
            bindAll(adapter);
        }
    }

    private <VH extends ViewHolder> void bindAll(Adapter<VH> source) {
        for (int i = 0; i < source.getItemCount(); i++) {
            // The view type is always 0 and getItemViewType is never asked, unlike the library,
            // which passes the adapter's getItemViewType for each position.
            VH holder = source.onCreateViewHolder(this, 0);
            source.onBindViewHolder(holder, i);
            items.addView(holder.itemView, layout.reverse ? 0 : items.getChildCount());
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        /**
         * Holds only one RecyclerView: when the adapter is set on a second one,
         * notifyDataSetChanged refreshes only the last, unlike the library, which notifies every
         * RecyclerView the adapter is attached to.
         */
        RecyclerView view;

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        /** Makes and binds the item views again. */
        public final void notifyDataSetChanged() {
            if (view != null) {
                view.refresh();
            }
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    public abstract static class LayoutManager {
        final int orientation;
        final boolean reverse;

        LayoutManager(int orientation, boolean reverse) {
            this.orientation = orientation;
            this.reverse = reverse;
        }
    }
}
