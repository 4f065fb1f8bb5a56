/*
 * Receives Vungle load results for a ServerAdapter.MovieResumeHolder. Neither a loaded ad nor an
 * error starts any work here, so a load by itself never calls the holder back.
 */
package app.ads;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public class VungleLoadCallback2 implements LoadAdCallback {
    public VungleLoadCallback2(ServerAdapter.MovieResumeHolder adLoadCallback) {
    }

    @Override // com.vungle.warren.LoadAdCallback
    public void onAdLoad(String str) {
    }

    @Override // com.vungle.warren.LoadAdCallback
    public void onError(String str, VungleException vungleException) {
    }
}
