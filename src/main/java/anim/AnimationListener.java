package anim;

import android.animation.AnimatorListenerAdapter;

/** The listener of the unlock button's slide-in; the animation needs no follow-up. */
public class AnimationListener extends AnimatorListenerAdapter {
}
