package com.appnext.core.callbacks;

/** Stand-in for the Appnext SDK's OnVideoEnded callback (not served here): only what the app calls. */
public interface OnVideoEnded {
    void videoEnded();
}
