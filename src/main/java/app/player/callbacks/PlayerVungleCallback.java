/*
 * Starts the stored media on the stored player once a Vungle ad ends, and ignores every other ad
 * event, including errors.
 */
package app.player.callbacks;

import com.torbetix.data.local.entity.Media;
import com.torbetix.ui.player.activities.EasyPlexMainPlayer;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

public class PlayerVungleCallback implements PlayAdCallback {
    public final EasyPlexMainPlayer player;
    public final Media media;

    public PlayerVungleCallback(EasyPlexMainPlayer player, Media media) {
        this.player = player;
        this.media = media;
    }

    @Override
    public void creativeId(String id) {

    }

    @Override
    public void onAdEnd(String id, boolean b, boolean b2) {
        // Runs on the three-argument ad-end event whatever values its two flags carry, so playback
        // resumes in every case that reaches this overload.
        player.playMovie(media);
    }

    @Override
    public void onAdStart(String id) {


    }

    /**
     * The one-argument ad-end overload does nothing, so only the three-argument variant resumes
     * playback.
     */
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
    public void onAdViewed(String id) {

    }

    @Override
    public void onAdRewarded(String id) {

    }

    @Override
    public void onError(String id, VungleException exception) {

    }
}
