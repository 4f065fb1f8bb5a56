package com.startapp.sdk.ads.banner;

/** Stand-in for the StartApp SDK's Banner (not served here): only what the app calls. */
public class Banner {
}
