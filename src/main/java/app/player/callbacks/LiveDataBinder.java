/*
 * Subscribes a LiveDataObserver of kind n for easyPlexMainPlayer to liveData, with owner as
 * lifecycle owner, so updates arrive only while owner is active.
 */
package app.player.callbacks;

import androidx.lifecycle.MutableLiveData;

import com.torbetix.ui.player.activities.EasyPlexMainPlayer;

public final class LiveDataBinder {
    public static void observeData(EasyPlexMainPlayer easyPlexMainPlayer, int n, MutableLiveData liveData, EasyPlexMainPlayer owner) {
        liveData.observe(owner, new LiveDataObserver(easyPlexMainPlayer, n));
    }
}
