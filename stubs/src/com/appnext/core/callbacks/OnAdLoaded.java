package com.appnext.core.callbacks;

import com.appnext.core.AppnextAdCreativeType;

/** Stand-in for the Appnext SDK's OnAdLoaded callback (not served here): only what the app calls. */
public interface OnAdLoaded {
    void adLoaded(String bannerId, AppnextAdCreativeType creativeType);
}
