package com.my.tracker.recsys;

/** Stand-in for the myTracker SDK's OfferRequest (not served here): only what the app calls. */
public class OfferRequest {
}
