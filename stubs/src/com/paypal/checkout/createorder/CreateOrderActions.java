package com.paypal.checkout.createorder;

/** Stand-in for PayPal checkout SDK's CreateOrderActions (not served here): only what the app calls. */
public class CreateOrderActions {
}
