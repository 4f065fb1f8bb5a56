package com.paypal.checkout.approve;

/** Stand-in for PayPal checkout SDK's Approval (not served here): only what the app calls. */
public class Approval {
}
