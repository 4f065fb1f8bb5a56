package com.appnext.core.callbacks;

/** Stand-in for the Appnext SDK's OnAdOpened callback (not served here): only what the app calls. */
public interface OnAdOpened {
    void adOpened();
}
