package app.vallevo;

import com.torbetix.ui.vallevo.ValleVoActivity;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

/**
 * Every callback is empty and the constructor discards the activity. Both onAdEnd overloads do
 * nothing, so ending, rewarding or failing an ad never changes the screen.
 */
public class ValleVoVungleListener implements PlayAdCallback {

    public ValleVoVungleListener(ValleVoActivity activity){

    }
    @Override
    public void creativeId(String creativeId) {
        // the creative id for the generated ad
    }

    @Override
    public void onAdStart(String id) {
        // Called when the video starts playing

    }

    @Override
    public void onAdEnd(String id) {
        // Called when the user taps the close button on the ad

    }

    @Override
    public void onAdEnd(
            String id,
            boolean completed,
            boolean isCTAClicked) {
    }

    @Override
    public void onAdClick(String id) {
        // Called when the user taps on the ad.
    }

    @Override
    public void onAdLeftApplication(String id) {
        // Called when the user leaves the app
    }

    @Override
    public void onAdRewarded(String id) {
        // Called when the user should be rewarded for watching the ad.
    }

    @Override
    public void onAdViewed(String id) {
        // Called when the ad is displayed
    }

    @Override
    public void onError(String id, VungleException e) {

    }

}
