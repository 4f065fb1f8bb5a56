package com.ironsource.mediationsdk.logger;

/** Stand-in for the ironSource SDK's IronSourceError (not served here): only what the app calls. */
public class IronSourceError {
    private final int code;
    private final String message;

    public IronSourceError(int code, String message) {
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
