package com.appnext.core.callbacks;

/** Stand-in for the Appnext SDK's OnAdClosed callback (not served here): only what the app calls. */
public interface OnAdClosed {
    void onAdClosed();
}
