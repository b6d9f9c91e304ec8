/*
 * Feeds video-on-demand category rows to a list-style view from a list that callers replace
 * through setCategories. getView inflates a row or reuses a recycled one, finds its ViewHolder in
 * the row's tag and binds the name, stream count, lock icon and image from the VodCategory at that
 * position. setCategoryLocked changes the category object itself and then asks the view to redraw.
 * Until a list is set the adapter reports no rows.
 */
package com.britetro.reviptv.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.britetro.reviptv.R;

import model.VodCategory;

import java.util.List;
import java.util.Locale;

import image.ImageLoader;

import obfuse.NPStringFog;

import imagerequest.ImageOptions;

public class VodCatAdapter extends BaseAdapter {
    private Context context;
    private List<VodCategory> items;



    public VodCatAdapter(Context context) {
        this.context = context;
    }

    /**
     * Returns null before any list is set. When the list holds exactly one item, that item is
     * returned for any position without a range check: with size 1, position 5 still gives item 0.
     */
    public VodCategory getCategory(int position) {
        if (items == null)
            return null;

        if (items.size() == 1)
            return items.get(0);

        return items.get(position);
    }

    /**
     * The early return only tests that the adapter holds items. cat is changed in place whether or
     * not it is in the list, so it must be non-null.
     */
    public void setCategoryLocked(VodCategory cat, boolean locked) {
        if (items == null || items.isEmpty())
            return;

        cat.setLocked(locked);
        notifyDataSetChanged();
    }

    public void setCategories(List<VodCategory> data) {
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
        // Every row reports id 0, so item ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // A new row is inflated only when there is no recycled view, and its holder is stored in
        // the tag. The else branch then reuses that holder and skips the id lookups.
        if (view == null) {
            view = LayoutInflater.from(context)
                    .inflate(R.layout.list_item, viewGroup, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        VodCategory cat = items.get(i);
        holder.channelName.setText(cat.getName());
        // The number is formatted with the English locale, so its digits do not change with the
        // device language.
        holder.streamCount.setText(String.format(Locale.ENGLISH, NPStringFog.decode(""), cat.getStreamCount()));

        // Both branches set visibility because a recycled row may still show the lock state of the
        // row it held before.
        if (cat.isLocked())
            holder.channelLock.setVisibility(View.VISIBLE);
        else
            holder.channelLock.setVisibility(View.GONE);


        try {

            // The app logo is shown while the image loads and also when loading fails, so the
            // image slot is never blank.
            ImageOptions opt = new ImageOptions()
                    .applyDefaults()
                    .placeholder(R.drawable.app_logo)
                    .error(R.drawable.app_logo);

            ImageLoader.with(context)
                    .load(cat.getImageUrl())
                    .apply(opt)
                    .into(holder.catImage);
        } catch (Exception ignored) {
            // a failed image load leaves the row without a picture
        }

        return view;
    }

    public class ViewHolder {
        @BindView(R.id.tv_channel_name)
        TextView channelName;
        @BindView(R.id.iv_channel_image)
        ImageView catImage;
        @BindView(R.id.tv_stream_count)
        TextView streamCount;
        @BindView(R.id.chnl_lock)
        ImageView channelLock;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
