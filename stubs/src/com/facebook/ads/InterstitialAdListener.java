package com.facebook.ads;

/** Stand-in for Meta Audience Network's InterstitialAdListener (not served here): only what the app calls. */
public interface InterstitialAdListener extends AdListener {
    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);
}
