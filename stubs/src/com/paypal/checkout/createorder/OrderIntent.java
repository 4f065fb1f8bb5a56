package com.paypal.checkout.createorder;

/** Stand-in for PayPal checkout SDK's OrderIntent (not served here): only what the app calls. */
public enum OrderIntent { CAPTURE }
