package com.google.firebase.remoteconfig.internal;

/** Stand-in for Firebase remote config's Personalization (not served here): only what the app calls. */
public class Personalization {
}
