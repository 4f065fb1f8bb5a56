package com.paypal.checkout.paymentbutton;

/** Stand-in for PayPal checkout SDK's PayPalButton (not served here): only what the app calls. */
public class PayPalButton {
}
