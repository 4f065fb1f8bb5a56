/*
 * Appnext ad-opened callback whose adOpened does nothing; five shared instances with indexes 0
 * through 4 are created at class load and can be passed wherever such a callback is expected.
 */
package app.media.actions;

import com.appnext.core.callbacks.OnAdOpened;

public final class AdOpenedListener implements OnAdOpened {
    public static final AdOpenedListener first = new AdOpenedListener(0);
    public static final AdOpenedListener second = new AdOpenedListener(1);
    public static final AdOpenedListener third = new AdOpenedListener(2);
    public static final AdOpenedListener fourth = new AdOpenedListener(3);
    public static final AdOpenedListener fifth = new AdOpenedListener(4);
    public final int index;

    public AdOpenedListener(int index) {
        this.index = index;
    }

    @Override
    public final void adOpened() {
        // Nothing to do when an ad opens.
    }
}
