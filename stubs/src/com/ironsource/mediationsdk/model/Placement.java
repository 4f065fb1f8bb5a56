package com.ironsource.mediationsdk.model;

/** Stand-in for the ironSource SDK's Placement (not served here): only what the app calls. */
public class Placement {
    private final String placementName;

    public Placement(String placementName) {
        this.placementName = placementName;
    }

    public String getPlacementName() {
        return placementName;
    }
}
