/*
 * Answers Appnext ad errors through two shared instances. The kind chosen at construction picks
 * the branch: 0 for AdController.AdControllerListener and any other value for
 * InterstitialAdManager.LiveViewHolder.
 */
package app.ads;

import com.appnext.core.callbacks.OnAdError;

public final class AdErrorHandler implements OnAdError {
    /**
     * The shared instances let callers pass a ready-made handler instead of building a new one for
     * each request.
     */
    public static final AdErrorHandler ONE = new AdErrorHandler(1);
    public static final AdErrorHandler ZERO = new AdErrorHandler(0);
    public final int kind;

    public AdErrorHandler(int i) {
        this.kind = i;
    }

    @Override // com.appnext.core.callbacks.OnAdError
    public final void adError(String str) {
        // Only the value 0 is handled apart; every other kind takes the default branch.
        switch (this.kind) {
            case 0:
                {
                    int flag = AdController.AdControllerListener.adErrorState;
                    return;
                }
            default:
                {
                    int flag = InterstitialAdManager.LiveViewHolder.adErrorState;
                    return;
                }
        }
    }
}
