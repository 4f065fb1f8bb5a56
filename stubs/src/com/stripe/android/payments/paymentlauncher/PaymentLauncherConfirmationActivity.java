package com.stripe.android.payments.paymentlauncher;

/** Stand-in for Stripe Android SDK's PaymentLauncherConfirmationActivity (not served here): only what the app calls. */
public class PaymentLauncherConfirmationActivity {
}
