/*
 * Hides the player's controls layout once an animation ends, so a hide animation plays in full
 * before the view leaves the layout. Start and repeat events need no handling.
 */
package app.player.listeners;

import android.view.View;
import android.view.animation.Animation;

import com.torbetix.ui.player.views.UIControllerView;

public class ControllerAnimationListener implements Animation.AnimationListener {

    public final UIControllerView controller;

    public ControllerAnimationListener(UIControllerView controller) {

        this.controller = controller;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {

        controller.binding.controlsLayout.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
