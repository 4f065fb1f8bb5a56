package com.paypal.checkout.error;

/** Stand-in for PayPal checkout SDK's ErrorReason (not served here): only what the app calls. */
public enum ErrorReason { PAYMENT_CANCELLED }
