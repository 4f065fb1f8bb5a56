/*
 * Turns an ad network's click callback into a small set of shared, stateless instances. Six public
 * constants cover kinds 0 to 5, and adClicked picks its branch from the stored kind. Nothing is
 * kept between calls, so one instance can serve any number of ads.
 */
package app.media.actions;

import app.ads.MediaListAdapter;
import app.media.actions.ConfigConstants.ConfigKeys;
import app.ads.ServerAdapter;
import app.vallevo.InterstitialHelper;
import com.appnext.core.callbacks.OnAdClicked;
import com.torbetix.ui.streaming.StreamingetailsActivity;
import com.torbetix.util.AppUtils;

public final class AdClickDispatcher implements OnAdClicked {

    /**
     * Callers hand over ZERO through FIVE instead of allocating a dispatcher per ad. The
     * constructor is public, so instances with other kinds can still be created.
     */
    public static final AdClickDispatcher ZERO = new AdClickDispatcher(0);

    public static final AdClickDispatcher ONE = new AdClickDispatcher(1);

    public static final AdClickDispatcher TWO = new AdClickDispatcher(2);

    public static final AdClickDispatcher THREE = new AdClickDispatcher(3);

    public static final AdClickDispatcher FOUR = new AdClickDispatcher(4);

    public static final AdClickDispatcher FIVE = new AdClickDispatcher(5);

    public final int kind;

    public AdClickDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final void adClicked() {
        // Each variant only reads its owner's constant; the click needs no further handling.
        switch (kind) {
            case 0: {
                int type = ConfigKeys.TYPE;
                break;
            }
            case 1: {
                int type = ServerAdapter.MovieResumeHolder.TYPE;
                break;
            }
            case 2: {
                int type = MediaListAdapter.MediaViewHolder.TYPE;
                break;
            }
            case 3: {
                int type = InterstitialHelper.CastResumeHolder.TYPE;
                break;
            }
            case 4: {
                int flags = StreamingetailsActivity.NO_FLAGS;
                break;
            }
            // Kind 5 lands here, and so does any kind outside 0 to 4, such as -1 or 6.
            default: {
                int value = AppUtils.value;
            }
        }
    }
}
