package com.facebook.ads;

/** Stand-in for Meta Audience Network's AdError (not served here): only what the app calls. */
public class AdError {
    private final int code;
    private final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getErrorCode() {
        return code;
    }

    public String getErrorMessage() {
        return message;
    }
}
