package com.appnext.core.callbacks;

/** Stand-in for the Appnext SDK's OnAdError callback (not served here): only what the app calls. */
public interface OnAdError {
    void adError(String error);
}
