package com.applovin.mediation;

/** Stand-in for the AppLovin MAX SDK's MaxError (not served here): only what the app calls. */
public interface MaxError {
    int getCode();

    String getMessage();
}
