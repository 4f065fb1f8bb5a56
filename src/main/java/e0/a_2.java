package e0;

import android.app.Activity;

/**
 * Transition helper (R8 short name kept), called right after an activity finishes through
 * onBackPressed: it sets the animation of that exit.
 */
public final class a_2 {
    private a_2() {
    }

    public static void g(Activity activity) {
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
}
