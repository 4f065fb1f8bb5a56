package com.jgabrielfreitas.core;

/** Stand-in for the BlurImageView library's BlurImageView (not served here): only what the app calls. */
public class BlurImageView {
}
