package com.my.target.nativeads.banners;

/** Stand-in for the myTarget SDK's NativeBanner (not served here): a type only. */
public final class NativeBanner {
    private NativeBanner() {}
}
