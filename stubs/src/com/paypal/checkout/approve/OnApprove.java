package com.paypal.checkout.approve;

/** Stand-in for PayPal checkout SDK's OnApprove (not served here): only what the app calls. */
public interface OnApprove {
    void onApprove(Approval approval);
}
