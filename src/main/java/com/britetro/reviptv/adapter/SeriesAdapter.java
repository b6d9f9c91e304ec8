/*
 * Renders the same rows as MovieAdapter, but for SeriesItem: it reuses MovieAdapter.ViewHolder and
 * the item_poster layout, and sets the title and the poster url. A click passes the row view and
 * the bound position to SeriesClickListener. setItems replaces the whole list.
 */
package com.britetro.reviptv.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.britetro.reviptv.R;

import image.ImageLoader;
import imagerequest.ImageOptions;

import model.SeriesItem;

import java.util.ArrayList;
import java.util.List;

/** Poster and title rows for series (the movie rows' view holder); a click hands the row view and its position to the listener. */
public class SeriesAdapter extends RecyclerView.Adapter<MovieAdapter.ViewHolder> {
    private final Context context;
    private final SeriesClickListener listener;
    private List<SeriesItem> items = new ArrayList<>();

    public interface SeriesClickListener {
        void onSeriesClick(View view, int position);
    }

    public SeriesAdapter(Context context, SeriesClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setItems(List<SeriesItem> data) {
        items = data;
        notifyDataSetChanged();
    }

    /**
     * No null or range check: a bad position or a null list throws.
     */
    public SeriesItem getItemAt(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        // A null list from setItems gives zero rows.
        return items == null ? 0 : items.size();
    }

    /**
     * The inflated layout must contain iv_poster and tv_title, because the shared holder looks up
     * both.
     */
    @Override
    public MovieAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MovieAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_poster, parent, false));
    }

    @Override
    public void onBindViewHolder(MovieAdapter.ViewHolder holder, int position) {
        SeriesItem series = items.get(position);
        holder.title.setText(series.title);
        ImageLoader.with(context)
                .load(series.posterUrl)
                .apply(new ImageOptions().placeholder(R.drawable.app_logo).error(R.drawable.app_logo))
                .into(holder.poster);
        // Set again on every bind, so a recycled holder reports the position it was last bound to.
        holder.itemView.setOnClickListener(v -> listener.onSeriesClick(v, position));
    }
}
