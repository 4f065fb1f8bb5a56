package com.vungle.warren;

import com.vungle.warren.error.VungleException;

/** Stand-in for the Vungle SDK's InitCallback (not served here): only what the app calls. */
public interface InitCallback {
    void onSuccess();

    void onError(VungleException exception);

    void onAutoCacheAdAvailable(String placementId);
}
