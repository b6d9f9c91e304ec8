package com.britetro.reviptv.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.britetro.reviptv.R;

import viewbinding.ViewFinder;

import obfuse.NPStringFog;

public class VodCatAdapter$ViewHolder_ViewBinding implements Unbinder {
    private VodCatAdapter.ViewHolder target;

    public VodCatAdapter$ViewHolder_ViewBinding(VodCatAdapter.ViewHolder target, View source) {
        this.target = target;

        target.channelName = ViewFinder.requireViewAsType(source, R.id.tv_channel_name, NPStringFog.decode(""), TextView.class);
        target.catImage = ViewFinder.requireViewAsType(source, R.id.iv_channel_image, NPStringFog.decode(""), ImageView.class);
        target.streamCount = ViewFinder.requireViewAsType(source, R.id.tv_stream_count, NPStringFog.decode(""), TextView.class);
        target.channelLock = ViewFinder.requireViewAsType(source, R.id.chnl_lock, NPStringFog.decode(""), ImageView.class);
    }

    @Override
    public void unbind() {
        target.channelName = null;
        target.catImage = null;
        target.streamCount = null;
        target.channelLock = null;
        target = null;
    }
}
