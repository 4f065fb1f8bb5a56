/*
 * Vungle play listener for ValleVoActivity that opens the source chooser for the stored history
 * and media when the ad ends, through the three-argument onAdEnd. The one-argument onAdEnd,
 * onAdRewarded and the rest are empty, so the chooser depends only on the ad ending, not on a
 * reward event.
 */
package app.vallevo;

import com.torbetix.data.local.entity.History;
import com.torbetix.data.local.entity.Media;
import com.torbetix.ui.vallevo.ValleVoActivity;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

public class VunglePlayCallback implements PlayAdCallback {

    public final History history;
        public final Media media;
        public final ValleVoActivity activity;

        public VunglePlayCallback(ValleVoActivity activity, History history, Media media) {
            this.activity = activity;
            this.history = history;
            this.media = media;
        }

        /**
         * Both boolean flags are ignored, so the chooser opens however the ad ended.
         */
        @Override
        public void onAdEnd(String id, boolean b, boolean b1) {
            activity.showSourceChooser(history, media);
        }

        @Override
        public void onAdEnd(String id) {

        }

        @Override
        public void onAdStart(String id) {

        }

        @Override
        public void onAdRewarded(String id) {

        }

        @Override
        public void onAdLeftApplication(String id) {
        }

        @Override
        public void creativeId(String id) {

        }

        @Override
        public void onAdViewed(String id) {

        }

        @Override
        public void onAdClick(String id) {

        }

        @Override
        public void onError(String id, VungleException e) {
        }
    }
