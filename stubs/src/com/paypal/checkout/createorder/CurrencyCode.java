package com.paypal.checkout.createorder;

/** Stand-in for PayPal checkout SDK's CurrencyCode (not served here): only what the app calls. */
public enum CurrencyCode { USD }
