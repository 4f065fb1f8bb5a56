package com.ironsource.mediationsdk;

/** Stand-in for the ironSource SDK's IronSource (not served here): only what the app calls. */
public class IronSource {
}
