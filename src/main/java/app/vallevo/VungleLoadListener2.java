/*
 * Vungle load callback that ignores both a successful load and errors; the holder passed to its
 * constructor is not kept.
 */
package app.vallevo;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public class VungleLoadListener2 implements LoadAdCallback {

    public VungleLoadListener2(InterstitialHelper.CastResumeHolder owner) {}

    @Override
    public void onAdLoad(String id) {
    }

    @Override
    public void onError(String id, VungleException e) {
    }
}
