/*
 * Returns control to a ServerAdapter.MovieResumeHolder after a Vungle ad plays. The three-argument
 * onAdEnd passes the item, position and context captured at construction to the holder's
 * onAdClosed. The one-argument onAdEnd and the start, click, rewarded, viewed, left-application,
 * creative and error events do nothing, so an ad that errors does not call the holder back.
 */
package app.ads;

import android.content.Context;

import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

import media.MediaItem2;

public class VunglePlayCallback2 implements PlayAdCallback {
    public final ServerAdapter.MovieResumeHolder owner;
    public final MediaItem2 adUnit;
    public final Context context;
    public final int index;

    public VunglePlayCallback2(ServerAdapter.MovieResumeHolder adLoadCallback, MediaItem2 mediaItem2, int i, Context context) {
        this.owner = adLoadCallback;
        this.adUnit = mediaItem2;
        this.index = i;
        this.context = context;
    }

    @Override // com.vungle.warren.PlayAdCallback
    public void onAdEnd(String str, boolean z, boolean z2) {
        // Neither boolean flag is read, so every end of play calls the holder back in the same
        // way.
        this.owner.onAdClosed(this.adUnit, this.index, this.context);
    }

    @Override // com.vungle.warren.PlayAdCallback
    public void creativeId(String str) {
    }

    @Override // com.vungle.warren.PlayAdCallback
    public void onAdStart(String str) {
    }

    /**
     * Only the three-argument onAdEnd calls the holder, so if both forms arrive for one ad, the
     * holder is still called only once.
     */
    @Override // com.vungle.warren.PlayAdCallback
    public void onAdEnd(String str) {
    }

    @Override // com.vungle.warren.PlayAdCallback
    public void onAdClick(String str) {
    }

    @Override // com.vungle.warren.PlayAdCallback
    public void onAdLeftApplication(String str) {
    }

    @Override // com.vungle.warren.PlayAdCallback
    public void onAdRewarded(String str) {
    }

    @Override // com.vungle.warren.PlayAdCallback
    public void onAdViewed(String str) {
    }

    @Override // com.vungle.warren.PlayAdCallback
    public void onError(String str, VungleException vungleException) {
    }
}
