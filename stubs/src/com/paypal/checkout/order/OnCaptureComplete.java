package com.paypal.checkout.order;

/** Stand-in for PayPal checkout SDK's OnCaptureComplete (not served here): only what the app calls. */
public interface OnCaptureComplete {
    void onCaptureComplete(CaptureOrderResult result);
}
