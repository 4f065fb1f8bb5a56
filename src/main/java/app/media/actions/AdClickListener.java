/*
 * Appnext ad-click callback whose adClicked does nothing; three shared instances carrying indexes
 * 0, 1 and 2 are created once when the class loads.
 */
package app.media.actions;

import com.appnext.core.callbacks.OnAdClicked;

public final class AdClickListener implements OnAdClicked {
    public static final AdClickListener first = new AdClickListener(0);
    public static final AdClickListener second = new AdClickListener(1);
    public static final AdClickListener third = new AdClickListener(2);
    public final int index;

    public AdClickListener(int index) {
        this.index = index;
    }

    @Override
    public final void adClicked() {
        // Nothing to do when an ad is clicked.
    }
}
