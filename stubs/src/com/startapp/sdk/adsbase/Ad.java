package com.startapp.sdk.adsbase;

/** Stand-in for the StartApp SDK's Ad (not served here): a type only. */
public class Ad {
}
