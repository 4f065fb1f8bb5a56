package com.vungle.warren;

/** Stand-in for the Vungle SDK's AdConfig (not served here): only what the app calls. */
public class AdConfig {
    public enum AdSize { BANNER }

    private AdSize adSize;

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public AdSize getAdSize() {
        return adSize;
    }
}
