package com.paypal.checkout.createorder;

/** Stand-in for PayPal checkout SDK's UserAction (not served here): only what the app calls. */
public class UserAction {
}
