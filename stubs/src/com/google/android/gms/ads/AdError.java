package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads' AdError (not served here): only what the app calls. */
public class AdError {
    private final int code;
    private final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
