package app.streaming.listeners;

import com.appodeal.ads.BannerCallbacks;
import com.torbetix.ui.streaming.StreamingetailsActivity;

/**
 * Banner callbacks whose six methods are all empty, so load, failure, show, click and expiry
 * events cause no action. The activity is stored, but no method reads it.
 */
public class StreamingBannerCallbacks implements BannerCallbacks {

    public final StreamingetailsActivity activity;

    public StreamingBannerCallbacks(StreamingetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBannerLoaded(int i, boolean b) {

    }

    @Override
    public void onBannerFailedToLoad() {

    }

    @Override
    public void onBannerShown() {

    }

    @Override
    public void onBannerShowFailed() {

    }

    @Override
    public void onBannerClicked() {

    }

    @Override
    public void onBannerExpired() {

    }
}
