package com.facebook.ads;

/** Stand-in for Meta Audience Network's AdListener (not served here): only what the app calls. */
public interface AdListener {
    void onError(Ad ad, AdError error);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
