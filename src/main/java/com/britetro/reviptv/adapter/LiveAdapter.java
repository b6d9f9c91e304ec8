/*
 * Adapts a list of MovieCategory items to live_item rows: position plus one as the number, then
 * the name, the accent colour for a favourite and a lock icon for a locked item. Favourite and
 * lock marks live in two sets kept apart from the list. They survive setChannels and are matched
 * by MovieCategory equality each time a row is drawn.
 */
package com.britetro.reviptv.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.britetro.reviptv.R;

import model.MovieCategory;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** The Live TV channel list: number and name; a favourite's name in the accent colour, a lock icon. */
public class LiveAdapter extends BaseAdapter {
    private Context context;
    private List<MovieCategory> items;
    /**
     * Membership uses MovieCategory's equals and hashCode, so a reloaded channel matches only if
     * those methods say it is equal.
     */
    private final Set<MovieCategory> favorites = new HashSet<>();
    private final Set<MovieCategory> locked = new HashSet<>();

    public LiveAdapter(Context context) {
        this.context = context;
    }

    public MovieCategory getChannel(int position) {
        // Unlike getItem, this returns null instead of throwing for a missing list or a position
        // out of range, such as -1 or size().
        if (items == null || position < 0 || position >= items.size())
            return null;
        return items.get(position);
    }

    public void setChannels(List<MovieCategory> data) {
        items = data;
        notifyDataSetChanged();
    }

    public void setFavorite(MovieCategory channel, int favorite) {
        // Only 1 marks the channel; 0 or any other value clears the mark.
        mark(favorites, channel, favorite == 1);
    }

    public void setLocked(MovieCategory channel, int lock) {
        mark(locked, channel, lock == 1);
    }

    private void mark(Set<MovieCategory> set, MovieCategory channel, boolean on) {
        if (on)
            set.add(channel);
        else
            set.remove(channel);
        // Redraws every row so the new colour or icon shows at once.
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
        // Row 0 shows number 1, so the numbers follow list order and not any channel id.
        MovieCategory channel = items.get(i);
        ((TextView) view.findViewById(R.id.live_number)).setText(String.valueOf(i + 1));
        TextView name = view.findViewById(R.id.live_name);
        name.setText(channel.getName());
        // Both colours are set explicitly, so a recycled row that showed a favourite doesn't keep
        // the accent.
        name.setTextColor(context.getColor(favorites.contains(channel) ? R.color.colorPrimary : R.color.white_color));
        // GONE is set for an unlocked item, so a recycled row drops an old lock icon.
        view.findViewById(R.id.live_lock).setVisibility(locked.contains(channel) ? View.VISIBLE : View.GONE);
        return view;
    }
}
