package com.ironsource.mediationsdk.model;

/** Stand-in for the ironSource SDK's Placement (not served here): only what the app calls. */
public class Placement {
}
