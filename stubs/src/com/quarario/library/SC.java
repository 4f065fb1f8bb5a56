package com.quarario.library;

/** Stand-in for the QuaraRio library's SC (not served here): only what the app calls. */
public class SC {
}
