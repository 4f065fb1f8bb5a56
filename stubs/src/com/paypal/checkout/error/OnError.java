package com.paypal.checkout.error;

/** Stand-in for PayPal checkout SDK's OnError (not served here): only what the app calls. */
public interface OnError {
    void onError(ErrorInfo errorInfo);
}
