package com.vungle.warren.error;

/** Stand-in for the Vungle SDK's VungleException (not served here): only what the app calls. */
public class VungleException extends Exception {
    public VungleException(String message) {
        super(message);
    }
}
