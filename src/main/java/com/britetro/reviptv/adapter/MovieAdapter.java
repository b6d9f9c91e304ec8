/*
 * Shows each MovieItem as an item_poster row with its title and a poster loaded by ImageLoader,
 * with the app logo shown while loading and on failure. setItems, or its alias setMovies, replaces
 * the whole list and redraws every row. A click calls the listener with the row view and the
 * position captured at bind time, which the screen resolves with getItemAt. SeriesAdapter reuses
 * the ViewHolder.
 */
package com.britetro.reviptv.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.britetro.reviptv.R;

import image.ImageLoader;
import imagerequest.ImageOptions;

import model.MovieItem;

import java.util.ArrayList;
import java.util.List;

/** Poster and title rows for movies; a click hands the row view and its position to the listener. */
public class MovieAdapter extends RecyclerView.Adapter<MovieAdapter.ViewHolder> {
    private final Context context;
    private final MovieClickListener listener;
    /**
     * Starts empty; setItems may set null, which getItemCount treats as zero rows but getItemAt
     * does not, since it has no null or range check.
     */
    private List<MovieItem> items = new ArrayList<>();

    public interface MovieClickListener {
        void onMovieClick(View view, int position);
    }

    public MovieAdapter(Context context, MovieClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setItems(List<MovieItem> data) {
        items = data;
        notifyDataSetChanged();
    }

    public void setMovies(List<MovieItem> data) {
        setItems(data);
    }

    public MovieItem getItemAt(int position) {
        return items.get(position);
    }

    public MovieItem getItem(int position) {
        return getItemAt(position);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_poster, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MovieItem movie = items.get(position);
        holder.title.setText(movie.mName);
        ImageLoader.with(context)
                .load(movie.mPosterPath)
                .apply(new ImageOptions().placeholder(R.drawable.app_logo).error(R.drawable.app_logo))
                .into(holder.poster);
        // A new listener is set on every bind, because a holder is reused for other positions.
        holder.itemView.setOnClickListener(v -> listener.onMovieClick(v, position));
    }

    /**
     * The package-visible fields let SeriesAdapter fill the same holder, so changing the views
     * here changes both lists.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView poster;
        final TextView title;

        public ViewHolder(View view) {
            super(view);
            poster = view.findViewById(R.id.iv_poster);
            title = view.findViewById(R.id.tv_title);
        }
    }
}
