package com.stripe.android.googlepaylauncher;

/** Stand-in for Stripe Android SDK's GooglePayLauncherResult (not served here): a type only. */
public class GooglePayLauncherResult {
}
