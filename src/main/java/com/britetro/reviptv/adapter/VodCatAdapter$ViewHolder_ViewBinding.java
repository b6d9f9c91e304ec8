/*
 * Connects the four view fields of a VodCatAdapter.ViewHolder to the matching views in one row
 * layout, and clears them again in unbind. The constructor finds each view by id inside the given
 * row and casts it to the field's type. unbind drops every reference so the row's views are no
 * longer held through the holder.
 */
package com.britetro.reviptv.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.britetro.reviptv.R;

import obfuse.NPStringFog;

public class VodCatAdapter$ViewHolder_ViewBinding implements Unbinder {
    private VodCatAdapter.ViewHolder target;

    public VodCatAdapter$ViewHolder_ViewBinding(VodCatAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup is searched only inside source, the single row passed in. A required lookup
        // fails at once if the id is missing from that row, so a field is never left null.
        target.channelName = Utils.findRequiredViewAsType(source, R.id.tv_channel_name, NPStringFog.decode(""), TextView.class);
        target.catImage = Utils.findRequiredViewAsType(source, R.id.iv_channel_image, NPStringFog.decode(""), ImageView.class);
        target.streamCount = Utils.findRequiredViewAsType(source, R.id.tv_stream_count, NPStringFog.decode(""), TextView.class);
        target.channelLock = Utils.findRequiredViewAsType(source, R.id.chnl_lock, NPStringFog.decode(""), ImageView.class);
    }

    @Override
    public void unbind() {
        target.channelName = null;
        target.catImage = null;
        target.streamCount = null;
        target.channelLock = null;
        // The target is cleared last because each earlier line reads it to reach the holder's
        // fields.
        target = null;
    }
}
