/*
 * Starts playback of the stored media through the player as soon as the ad is displayed; hiding
 * the ad, failing to display it or clicking it does nothing.
 */
package app.player.callbacks;

import com.torbetix.data.local.entity.Media;
import com.torbetix.ui.player.activities.EasyPlexMainPlayer;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

public class PlayerAdDisplayListener implements AdDisplayListener {
        public final EasyPlexMainPlayer player;
        public final Media media;

        public PlayerAdDisplayListener(EasyPlexMainPlayer player, Media media) {
            this.player = player;
            this.media = media;
        }

        @Override
        public void adDisplayed(Ad ad) {
                player.playMovie(media);
        }

        @Override
        public void adHidden(Ad ad) {

        }

        /**
         * If the ad is never displayed, this listener never starts the media.
         */
        @Override
        public void adNotDisplayed(Ad ad) {

        }

        @Override
        public void adClicked(Ad ad) {

        }
    }
