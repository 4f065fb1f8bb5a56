package com.my.target.nativeads.banners;

/** Stand-in for the myTarget SDK's NativePromoBanner (not served here): a type only. */
public final class NativePromoBanner {
    private NativePromoBanner() {}
}
