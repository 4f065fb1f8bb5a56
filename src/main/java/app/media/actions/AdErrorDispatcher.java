/*
 * Gives an ad network's error callback one shared, stateless handler per kind. The constants ZERO
 * to THREE cover kinds 0 to 3, and adError branches on the stored kind while ignoring the error
 * text.
 */
package app.media.actions;

import app.ads.MediaListAdapter;
import app.media.actions.ConfigConstants.ConfigKeys;
import app.ads.ServerAdapter;
import app.vallevo.InterstitialHelper;
import com.appnext.core.callbacks.OnAdError;

public final class AdErrorDispatcher implements OnAdError {

    /**
     * One instance can be registered with many ads because it holds no per-ad state.
     */
    public static final AdErrorDispatcher ZERO = new AdErrorDispatcher(0);

    public static final AdErrorDispatcher ONE = new AdErrorDispatcher(1);

    public static final AdErrorDispatcher TWO = new AdErrorDispatcher(2);

    public static final AdErrorDispatcher THREE = new AdErrorDispatcher(3);

    public final int kind;

    public AdErrorDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final void adError(String error) {
        // Each variant only reads its owner's constant; the error is otherwise ignored.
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
            // Kind 3 falls through to this branch, and so does every kind outside 0 to 2, since
            // the constructor accepts any int.
            default: {
                int type = InterstitialHelper.CastResumeHolder.TYPE;
            }
        }
    }
}
