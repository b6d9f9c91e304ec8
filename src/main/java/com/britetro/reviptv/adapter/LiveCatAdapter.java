/*
 * Adapts a list of Channel categories to live_item rows, hiding the number view and showing the
 * lock icon when isLocked() is true. setLocked writes the category's enabled field and redraws.
 * getCategory reads by position, with a special case for a one-item list.
 */
package com.britetro.reviptv.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.britetro.reviptv.R;

import model.Channel;

import java.util.List;

/** The Live TV category list: name, and a lock icon on a locked category. */
public class LiveCatAdapter extends BaseAdapter {
    private Context context;
    private List<Channel> items;

    public LiveCatAdapter(Context context) {
        this.context = context;
    }

    public Channel getCategory(int position) {
        if (items == null)
            return null;

        // With a single category every position maps to it, so position 3 still returns item 0;
        // with two or more items an out-of-range position throws.
        if (items.size() == 1)
            return items.get(0);

        return items.get(position);
    }

    public void setLocked(Channel category, boolean locked) {
        // With no list loaded nothing is written, even though the category object is passed in.
        if (items == null || items.isEmpty())
            return;

        // Changes the passed object in place; the row shows the change only if that same instance
        // is in the list.
        category.enabled = locked;
        notifyDataSetChanged();
    }

    public void setCategories(List<Channel> data) {
        items = data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        if (items == null)
            return 0;
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null)
            view = LayoutInflater.from(context).inflate(R.layout.live_item, viewGroup, false);
        Channel category = items.get(i);
        // The shared row layout carries a number view, and it is hidden on every bind.
        view.findViewById(R.id.live_number).setVisibility(View.GONE);
        ((TextView) view.findViewById(R.id.live_name)).setText(category.getName());
        view.findViewById(R.id.live_lock).setVisibility(category.isLocked() ? View.VISIBLE : View.GONE);
        return view;
    }
}
