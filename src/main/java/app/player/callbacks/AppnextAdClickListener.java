/*
 * Appnext click callback that ignores clicks; the shared INSTANCE can be passed wherever one is
 * needed.
 */
package app.player.callbacks;

import com.appnext.core.callbacks.OnAdClicked;

public final class AppnextAdClickListener implements OnAdClicked {
    public static final AppnextAdClickListener INSTANCE = new AppnextAdClickListener();

    @Override
    public final void adClicked() {
    }
}
