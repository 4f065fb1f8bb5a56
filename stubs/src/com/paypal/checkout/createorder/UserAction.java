package com.paypal.checkout.createorder;

/** Stand-in for PayPal checkout SDK's UserAction (not served here): only what the app calls. */
public enum UserAction { PAY_NOW }
