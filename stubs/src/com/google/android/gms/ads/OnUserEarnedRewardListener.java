package com.google.android.gms.ads;

import com.google.android.gms.ads.rewarded.RewardItem;

/** Stand-in for Google Mobile Ads' OnUserEarnedRewardListener (not served here): only what the app calls. */
public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(RewardItem reward);
}
