/*
 * Supplies an ad-error callback in two shared instances that differ only in count: PLAYER_INSTANCE
 * (0) makes adError read EasyPlexMainPlayer.NO_VALUE and UTIL_INSTANCE (1) makes it read
 * AppUtils.baseValue; the error string is never read.
 */
package app.player.callbacks;

import com.appnext.core.callbacks.OnAdError;
import com.torbetix.ui.player.activities.EasyPlexMainPlayer;
import com.torbetix.util.AppUtils;

public final class AdErrorListener implements OnAdError {

    /*  ordinal  */
    public final int count;

    public static final AdErrorListener PLAYER_INSTANCE = new AdErrorListener(0);
    public static final AdErrorListener UTIL_INSTANCE = new AdErrorListener(1);

    public AdErrorListener(int count) {
        this.count = count;
    }

    @Override
    public final void adError(String str) {
        // Any count other than 0 takes the default branch.
        switch (count) {
            case 0:
                int noValue = EasyPlexMainPlayer.NO_VALUE;
                break;
            default:
                int baseValue = AppUtils.baseValue;
                break;
        }
    }
}
