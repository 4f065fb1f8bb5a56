package com.appnext.core.callbacks;

/** Stand-in for the Appnext SDK's OnAdClicked callback (not served here): only what the app calls. */
public interface OnAdClicked {
    void adClicked();
}
