/*
 * Vungle init callback whose constructor and all three callbacks are empty, so success, errors and
 * auto-cache notices have no effect.
 */
package com.torbetix;

import com.vungle.warren.InitCallback;
import com.vungle.warren.error.VungleException;

public class VungleInitCallback implements InitCallback {

    public VungleInitCallback(EasyPlexApp easyPlexApp) {
    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onError(VungleException exception) {

    }

    @Override
    public void onAutoCacheAdAvailable(String placementId) {

    }
}
