package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads' LoadAdError (not served here): only what the app calls. */
public class LoadAdError extends AdError {
    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
