package app.helpers;

import android.view.View;

/** Plays a row's entrance animation as a list binds it. */
public final class ItemAnimationHelper {

    public static final int BOTTOM_UP = 1;

    private ItemAnimationHelper() {
    }

    /** position -1 means the row shows at once; type BOTTOM_UP slides it up, any other fades it in. */
    public static void setAnimation(View view, int position, int type) {
        view.animate().cancel();
        view.setAlpha(1f);
        view.setTranslationY(0f);
        if (position == -1) {
            return;
        }
        view.setAlpha(0f);
        if (type == BOTTOM_UP) {
            view.setTranslationY(view.getResources().getDisplayMetrics().density * 48);
        }
        view.animate().alpha(1f).translationY(0f).setDuration(300).start();
    }
}
