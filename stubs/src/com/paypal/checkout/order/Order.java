package com.paypal.checkout.order;

/** Stand-in for PayPal checkout SDK's Order (not served here): only what the app calls. */
public class Order {
}
