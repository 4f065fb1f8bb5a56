package com.google.android.gms.common.images;

/** Stand-in for Google Cast's WebImage (not served here): only what the app calls. */
public class WebImage {
}
