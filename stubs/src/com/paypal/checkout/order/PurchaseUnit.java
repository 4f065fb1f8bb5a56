package com.paypal.checkout.order;

/** Stand-in for PayPal checkout SDK's PurchaseUnit (not served here): only what the app calls. */
public class PurchaseUnit {
}
