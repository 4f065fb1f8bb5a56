/*
 * Supplies ad-opened callbacks for the Appnext SDK as five shared instances, one per screen. Each
 * instance carries a kind code from 0 to 4 that is fixed at construction. When an ad opens,
 * adOpened switches on that code and reads the initMarker static field of one class into a local.
 * It does nothing else: it does not touch the ad, does not navigate and returns no value.
 */
package app.ads2;

import com.appnext.core.callbacks.OnAdOpened;
import app.media.actions.ConfigContainer2;
import app.playback.listeners.SettingsDialogs;
import com.torbetix.ui.vallevo.EpisodeDetailsActivity;
import com.torbetix.ui.vallevo.ValleVoActivity;

public final class AdOpenedHandler
implements OnAdOpened {
    /**
     * The instances map kinds to classes: animeDetails is 0 (AdManagerCallback), animeSource is 1
     * (ConfigContainer2.ItemActions), episodeDetails is 2, valleVo is 3, and default is 4
     * (SettingsDialogListener).
     */
    public static final AdOpenedHandler animeDetailsAdOpened;
    public static final AdOpenedHandler animeSourceAdOpened;
    public static final AdOpenedHandler episodeDetailsAdOpened;
    public static final AdOpenedHandler valleVoAdOpened;
    public static final AdOpenedHandler defaultAdOpened;
    /**
     * Selects the switch branch in adOpened. Kind 4, and any value outside 0 to 3, reaches the
     * default branch.
     */
    public final int kind;

    public AdOpenedHandler(int n) {
        this.kind = n;
    }

    // Each case only reads a static field of the matching class.
    @Override
    public final void adOpened() {
        switch (this.kind) {
            case 0: {
                int marker = AdManager2.AdManagerCallback.initMarker;
                return;
            }
            case 1: {
                int marker = ConfigContainer2.ItemActions.initMarker;
                return;
            }
            case 2: {
                int marker = EpisodeDetailsActivity.initMarker;
                return;
            }
            case 3: {
                int marker = ValleVoActivity.initMarker;
                return;
            }
            default: {
                int marker = SettingsDialogs.SettingsDialogListener.initMarker;
                return;
            }
        }
    }

    static {
        episodeDetailsAdOpened = new AdOpenedHandler(2);
        valleVoAdOpened = new AdOpenedHandler(3);
        defaultAdOpened = new AdOpenedHandler(4);
        animeSourceAdOpened = new AdOpenedHandler(1);
        animeDetailsAdOpened = new AdOpenedHandler(0);
    }
}
