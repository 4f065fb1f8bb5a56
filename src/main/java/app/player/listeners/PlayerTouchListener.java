/*
 * Serves as one touch listener for four unrelated targets, chosen by which constructor is used.
 * Each constructor stores a type code and its target, and onTouch casts the target back by that
 * code. Types 0 and 1 handle the player controller and the search screen here, while 2 and 3 hand
 * the event to static handlers.
 */
package app.player.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.torbetix.ui.player.views.UIControllerView;
import com.my.target.a6_2;
import com.my.target.j6_2;

import app.media.listeners.SearchFragment;

public final class PlayerTouchListener implements View.OnTouchListener {

    public final int type;
    public final Object target;

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (type) {
            case 0:
                UIControllerView controllerView = (UIControllerView) target;
                // A locked controller ignores taps; returning false lets the view still process
                // the touch.
                if (!controllerView.controller.controlsLocked.get()) {
                    controllerView.toggleControls();
                }
                return false;
            case 1:
                SearchFragment fragment = (SearchFragment) target;
                fragment.hideKeyboard();
                // Returning true marks the touch consumed once the keyboard is hidden.
                return true;
            case 2:
                a6_2.e_2 adTouchHandler = (a6_2.e_2) target;
                return a6_2.a(adTouchHandler, view, event);
            default:
                j6_2.b_2 bannerTouchHandler = (j6_2.b_2) target;
                return j6_2.a(bannerTouchHandler, view, event);
        }
    }

    public PlayerTouchListener(SearchFragment fragment) {
        this.type = 1;
        this.target = fragment;
    }

    public PlayerTouchListener(a6_2.e_2 adTouchHandler) {
        this.type = 2;
        this.target = adTouchHandler;
    }

    public PlayerTouchListener(j6_2.b_2 bannerTouchHandler) {
        this.type = 3;
        this.target = bannerTouchHandler;
    }

    public PlayerTouchListener(UIControllerView controllerView) {
        this.type = 0;
        this.target = controllerView;
    }
}
