/*
 * Runs the action that was waiting on an ad closing. A constructor fixes the type from which
 * holder it gets: 0 for an AdManagerCallback, 1 for a CastResumeHolder. It also stores the item,
 * position and mode flag. onAdClosed reads these back, casts the target to match the type, and
 * makes one call. For an AdManagerCallback target that is loadStream or AdManager2.openMedia; for
 * a CastResumeHolder target it is playStream or InterstitialHelper.downloadEpisode.
 */
package app.ads2;

import com.appnext.core.callbacks.OnAdClosed;

import app.ads2.AdManager2.AdManagerCallback;
import app.vallevo.InterstitialHelper;
import app.vallevo.InterstitialHelper.CastResumeHolder;
import media.MediaItem2;

public final class AdClosedDispatcher implements OnAdClosed {
    // Selects which callback onAdClosed dispatches to.
    public final int type;
    /**
     * Holds an AdManagerCallback when type is 0 and a CastResumeHolder otherwise. onAdClosed casts
     * it by type alone, so type and target must stay paired as the constructors set them.
     */
    public final Object target;
    /**
     * When true, onAdClosed plays the item at position (loadStream / playStream). When false,
     * position is ignored and the item is opened (AdManager2) or downloaded (InterstitialHelper)
     * on the target's outer instance.
     */
    public final boolean usePosition;
    public final MediaItem2 mediaItem;
    public final int position;

    /**
     * Type 0. With usePosition false, the item opens against adManagerCallback.outer.
     */
    public AdClosedDispatcher(AdManagerCallback adManagerCallback, boolean usePosition, MediaItem2 mediaItem, int position) {
        this.type = 0;
        this.target = adManagerCallback;
        this.usePosition = usePosition;
        this.mediaItem = mediaItem;
        this.position = position;
    }

    /**
     * Type 1. With usePosition false, the item goes to downloadEpisode with
     * castResumeHolder.outer.
     */
    public AdClosedDispatcher(CastResumeHolder castResumeHolder, boolean usePosition, MediaItem2 mediaItem, int position) {
        this.type = 1;
        this.target = castResumeHolder;
        this.usePosition = usePosition;
        this.mediaItem = mediaItem;
        this.position = position;
    }

    @Override // com.appnext.core.callbacks.OnAdClosed
    public final void onAdClosed() {
        // Only code 0 has its own case. Code 1, and any other code, lands in default and is cast
        // to CastResumeHolder.
        switch (this.type) {
            case 0:
                AdManagerCallback adManagerCallback = (AdManagerCallback) this.target;
                boolean usePosition = this.usePosition;
                MediaItem2 mediaItem = this.mediaItem;
                int position = this.position;
                if (usePosition) {
                    adManagerCallback.loadStream(mediaItem, position);
                } else {
                    AdManager2.openMedia(adManagerCallback.outer, mediaItem);
                }
                return;
            default:
                CastResumeHolder castResumeHolder = (CastResumeHolder) this.target;
                boolean usePosition2 = this.usePosition;
                MediaItem2 mediaItem2 = this.mediaItem;
                int position2 = this.position;
                if (usePosition2) {
                    castResumeHolder.playStream(mediaItem2, position2);
                    return;
                } else {
                    InterstitialHelper.downloadEpisode(castResumeHolder.outer, mediaItem2);
                    return;
                }
        }
    }
}
