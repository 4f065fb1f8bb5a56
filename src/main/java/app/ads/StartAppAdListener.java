/*
 * Lets a ServerAdapter.MovieResumeHolder continue after a StartApp ad. The item, position and
 * context captured at construction go to the holder's onAdClosed when the ad is displayed, not
 * when it is hidden. The other display events do nothing.
 */
package app.ads;

import android.content.Context;

import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

import media.MediaItem2;

public class StartAppAdListener implements AdDisplayListener {
    public final ServerAdapter.MovieResumeHolder owner;
    public final MediaItem2 adUnit;
    public final Context context;
    public final int index;

    public StartAppAdListener(ServerAdapter.MovieResumeHolder adLoadCallback, MediaItem2 mediaItem2, int i, Context context) {
        this.owner = adLoadCallback;
        this.adUnit = mediaItem2;
        this.index = i;
        this.context = context;
    }

    @Override // com.startapp.sdk.adsbase.adlisteners.AdDisplayListener
    public void adNotDisplayed(Ad ad) {
    }

    @Override // com.startapp.sdk.adsbase.adlisteners.AdDisplayListener
    public void adClicked(Ad ad) {
    }

    @Override // com.startapp.sdk.adsbase.adlisteners.AdDisplayListener
    public void adDisplayed(Ad ad) {
        // This is the only point at which the holder is called back. adHidden is empty, so the
        // holder's action runs at display time.
        this.owner.onAdClosed(this.adUnit, this.index, this.context);
    }

    @Override // com.startapp.sdk.adsbase.adlisteners.AdDisplayListener
    public void adHidden(Ad ad) {
    }
}
