/*
 * Supplies five shared click handlers for ad clicks, each tagged with a kind from 0 to 4. On a
 * click, the handler uses its kind to pick which one static int field from another class it reads.
 */
package app.ads2;

import app.media.actions.ConfigContainer2;
import app.playback.listeners.SettingsDialogs;

import com.appnext.core.callbacks.OnAdClicked;
import com.torbetix.ui.vallevo.EpisodeDetailsActivity;
import com.torbetix.ui.vallevo.ValleVoActivity;

 public final class AdClickHandler implements OnAdClicked {
    public static final AdClickHandler HOME = new AdClickHandler(0);
    public static final AdClickHandler MAIN = new AdClickHandler(1);
    public static final AdClickHandler EPISODE = new AdClickHandler(2);
    public static final AdClickHandler SERIE = new AdClickHandler(3);
    public static final AdClickHandler DEFAULT = new AdClickHandler(4);

    /**
     * Chooses the branch taken in adClicked: 0 to 3 each have their own case, and any other value
     * falls to the default.
     */
    public final int kind;

    public AdClickHandler(final int ordinal) {
        this.kind = ordinal;
    }

    @Override
    public void adClicked() {
        switch (kind) {
            case 0: {
                int code = AdManager2.AdManagerCallback.callbackCode;
                break;
            }
            case 1: {
                int code = ConfigContainer2.ItemActions.actionCode;
                break;
            }
            case 2: {
                int code = EpisodeDetailsActivity.episodeCode;
                break;
            }
            case 3: {
                int code = ValleVoActivity.baseValue;
                break;
            }
            // Reached for DEFAULT (kind 4) and for any value outside 0 to 3 passed to the public
            // constructor.
            default: {
                int code = SettingsDialogs.SettingsDialogListener.settingsCode;
                break;
            }
        }
    }
}
