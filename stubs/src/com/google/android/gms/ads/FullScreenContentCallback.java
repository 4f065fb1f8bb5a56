package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads' FullScreenContentCallback (not served here): only what the app calls. */
public class FullScreenContentCallback {
    public void onAdShowedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError error) {
    }

    public void onAdDismissedFullScreenContent() {
    }
}
