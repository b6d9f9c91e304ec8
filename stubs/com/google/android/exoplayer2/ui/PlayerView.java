/*
 * Stand-in for ExoPlayer's PlayerView (the type of LiveBinding.playerView): a FrameLayout holding an
 * AspectRatioFrameLayout content frame and the player. It draws no video, no controller and no error
 * messages, so those settings go nowhere; onPause/onResume have nothing to pause or resume.
 */
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.ErrorMessageProvider;

public class PlayerView extends FrameLayout {
    private final AspectRatioFrameLayout contentFrame;
    private Player player;

    public PlayerView(Context context) {
        this(context, null);
    }

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        contentFrame = new AspectRatioFrameLayout(context);
        addView(contentFrame, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public Player getPlayer() {
        return player;
    }

    public void setPlayer(Player player) {
        // Only stored; ExoPlayer's PlayerView also hands its video surface and subtitle output to
        // the player and listens to it.
        this.player = player;
    }

    public void setUseController(boolean useController) {
    }

    public void setErrorMessageProvider(ErrorMessageProvider<? super ExoPlaybackException> errorMessageProvider) {
    }

    public int getResizeMode() {
        return contentFrame.getResizeMode();
    }

    public void setResizeMode(int resizeMode) {
        contentFrame.setResizeMode(resizeMode);
    }

    public void onPause() {
    }

    public void onResume() {
    }
}
