package com.appodeal.ads;

/** Stand-in for the Appodeal SDK's Appodeal (not served here): only what the app calls. */
public class Appodeal {
}
