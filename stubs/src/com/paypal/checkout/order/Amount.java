package com.paypal.checkout.order;

/** Stand-in for PayPal checkout SDK's Amount (not served here): only what the app calls. */
public class Amount {
}
