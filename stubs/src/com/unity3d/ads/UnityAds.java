package com.unity3d.ads;

/** Stand-in for Unity Ads' UnityAds (not served here): only what the app calls. */
public class UnityAds {
}
