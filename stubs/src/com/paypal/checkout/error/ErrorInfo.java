package com.paypal.checkout.error;

/** Stand-in for PayPal checkout SDK's ErrorInfo (not served here): why the checkout ended unpaid. */
public class ErrorInfo {
    public final ErrorReason reason;
    public final String error;

    public ErrorInfo(ErrorReason reason, String error) {
        this.reason = reason;
        this.error = error;
    }
}
