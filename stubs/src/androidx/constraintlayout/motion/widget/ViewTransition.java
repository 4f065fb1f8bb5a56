package androidx.constraintlayout.motion.widget;

import android.view.View;

/**
 * Stand-in for ConstraintLayout 2's MotionLayout view transition (the served ConstraintLayout is
 * 1.1.3): only its outlined lambda, reached from DispatchRunnable, which does nothing.
 */
public final class ViewTransition {
    public static void a(ViewTransition transition, View[] views) {
    }
}
