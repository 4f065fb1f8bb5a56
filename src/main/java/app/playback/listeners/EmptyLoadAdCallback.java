/*
 * Vungle load callback that does nothing: the AdsCallback passed in is not stored, and load
 * success and load errors are both dropped.
 */
package app.playback.listeners;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

import app.playback.listeners.AdsController.AdsCallback;

public class EmptyLoadAdCallback implements LoadAdCallback {
    public EmptyLoadAdCallback(AdsCallback adsCallback) {
    }

    @Override
    public void onAdLoad(String str) {
    }

    @Override
    public void onError(String str, VungleException vungleException) {
    }
}
