package com.torbetix.ui.player.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import app.model.PlayerViewState;
import app.player.listeners.PlayerTouchListener;
import bindings.ControllerViewBinding;

/** The controls shown over the player's video, bound to the player state. */
public class UIControllerView extends FrameLayout {
    public PlayerViewState controller;
    public final ControllerViewBinding binding;

    public UIControllerView(Context context) {
        super(context);
        binding = ControllerViewBinding.inflate(LayoutInflater.from(context), this);
        // A tap shows or hides the controls unless they are locked.
        setOnTouchListener(new PlayerTouchListener(this));
    }

    /** Shows the controls when hidden and hides them when shown. */
    public void toggleControls() {
        boolean shown = Boolean.TRUE.equals(controller.controlsShown.get());
        controller.controlsShown.set(!shown);
        binding.controlsLayout.setVisibility(shown ? View.GONE : View.VISIBLE);
    }
}
