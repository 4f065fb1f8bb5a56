package com.facebook.ads;

/** Stand-in for Meta Audience Network's Ad (not served here): the placement that was served. */
public interface Ad {
    String getPlacementId();
}
