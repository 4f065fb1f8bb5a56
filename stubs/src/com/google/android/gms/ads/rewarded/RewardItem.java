package com.google.android.gms.ads.rewarded;

/** Stand-in for Google Mobile Ads' RewardItem (not served here): only what the app calls. */
public interface RewardItem {
    int getAmount();

    String getType();
}
