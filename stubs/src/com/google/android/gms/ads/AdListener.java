package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads' AdListener (not served here): only what the app calls. */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
