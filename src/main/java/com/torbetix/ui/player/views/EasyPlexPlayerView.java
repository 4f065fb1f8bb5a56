package com.torbetix.ui.player.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.torbetix.ui.player.activities.EasyPlexPlayerActivity;
import app.ads3.PlayerStateSource;

/** The player's video surface with its subtitle view; the player state sets the video's aspect ratio on it. */
public class EasyPlexPlayerView extends StyledPlayerView {

    public EasyPlexPlayerView(Context context) {
        super(context);
    }

    public EasyPlexPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EasyPlexPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAspectRatio(float ratio) {
        AspectRatioFrameLayout contentFrame = findViewById(com.google.android.exoplayer2.ui.R.id.exo_content_frame);
        if (contentFrame != null) {
            contentFrame.setAspectRatio(ratio);
        }
    }

    /** The controls laid over the video (the player's controls view, with its unlock button). */
    public View getControlView() {
        return findViewById(com.torbetix.R.id.controls_layout);
    }

    /** The state of the player activity that shows this view. */
    public PlayerStateSource getPlayerController() {
        return ((EasyPlexPlayerActivity) getContext()).getController();
    }
}
