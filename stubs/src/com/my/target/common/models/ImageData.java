package com.my.target.common.models;

/** Stand-in for the myTarget SDK's ImageData (not served here): a type only. */
public final class ImageData {
    private ImageData() {}
}
