/*
 * Starts loading streams for a media item once a Vungle ad ends, by calling the captured view
 * holder's loadStreams. Only the three-argument onAdEnd acts. The one-argument onAdEnd, onError
 * and the other events are empty, so a failed play never reaches loadStreams from here.
 */
package app.ads;

import com.torbetix.data.local.entity.Media;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

/**
 * Vungle Play Ad Callback
 */
public class VunglePlayCallback implements PlayAdCallback {

    public final MediaAdapter.MediaViewHolder listener;
    public final Media media;

    public VunglePlayCallback(MediaAdapter.MediaViewHolder listener, Media media) {
        this.listener = listener;
        this.media = media;
    }

    @Override
    public void creativeId(String creativeId) {

    }

    @Override
    public void onAdStart(String id) {

    }

    @Override
    public void onAdEnd(String id, boolean completed, boolean isCTAClicked) {
        // Runs regardless of the completed and isCTAClicked flags, so it also runs when completed
        // is false.
        listener.loadStreams(media);
    }

    @Override
    public void onAdEnd(String id) {

    }

    @Override
    public void onAdClick(String id) {

    }

    @Override
    public void onAdLeftApplication(String id) {

    }

    @Override
    public void onError(String id, VungleException exception) {

    }

    @Override
    public void onAdViewed(String id) {

    }

    @Override
    public void onAdRewarded(String id) {

    }
}
