package com.unity3d.ads;

/** Stand-in for Unity Ads' IUnityAdsShowListener (not served here): only what the app calls. */
public interface IUnityAdsShowListener {
}
