/*
 * Mirrors IMA ad lifecycle events into the player's observable ad flags, so bound views can react
 * to them. A LOADED event marks an ad as playing and copies whether it can be skipped.
 * ALL_ADS_COMPLETED clears both flags, but only while the activity's imaAdsActive is set. Other
 * event types change nothing.
 */
package app.player.callbacks;

import androidx.databinding.ObservableField;

import app.ads3.PlayerStateSource;
import app.model.PlayerViewState;
import com.torbetix.ui.player.activities.EasyPlexPlayerActivity;
import com.google.ads.interactivemedia.v3.api.AdEvent;

public final class AdEventHandler implements AdEvent.AdEventListener {
    public final EasyPlexPlayerActivity activity;

    public AdEventHandler(EasyPlexPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdEvent(AdEvent adEvent) {
        AdEvent.AdEventType type = adEvent.getType();
        switch (type) {
            case LOADED: {
                PlayerStateSource playerController = activity.binding.playerView.getPlayerController();
                boolean skippable = adEvent.getAd().isSkippable();
                // The controller must actually be a PlayerViewState, or this cast throws
                // ClassCastException.
                PlayerViewState state = (PlayerViewState) playerController;
                state.isAdPlaying.set(Boolean.TRUE);
                state.isAdSkippable.set(skippable);
                break;
            }
            case ALL_ADS_COMPLETED:
                if (activity.imaAdsActive) {
                    PlayerViewState playerController = (PlayerViewState) activity.binding.playerView.getPlayerController();
                    ObservableField<Boolean> adPlaying = playerController.isAdPlaying;
                    // One FALSE value resets both flags together.
                    Boolean value = Boolean.FALSE;
                    adPlaying.set(value);
                    playerController.isAdSkippable.set(value);
                }
                break;
            default:
                break;
        }
    }
}
