package com.google.firebase.remoteconfig.internal;

/** Stand-in for Firebase remote config's ConfigContainer (not served here): only what the app calls. */
public class ConfigContainer {
}
