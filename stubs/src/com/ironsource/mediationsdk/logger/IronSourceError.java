package com.ironsource.mediationsdk.logger;

/** Stand-in for the ironSource SDK's IronSourceError (not served here): only what the app calls. */
public class IronSourceError {
}
