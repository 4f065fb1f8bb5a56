package com.torbetix.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/** Hides the given view once its fade-out ends; with no view it does nothing. */
public class AnimationEndListener extends AnimatorListenerAdapter {

    public final View view;

    public AnimationEndListener(View view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }
}
