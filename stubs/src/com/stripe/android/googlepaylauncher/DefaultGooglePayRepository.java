package com.stripe.android.googlepaylauncher;

/** Stand-in for Stripe Android SDK's DefaultGooglePayRepository (not served here): reached only from the SDK's own branches in the app's lambda classes; its static methods do nothing. */
public class DefaultGooglePayRepository {
    public static void a(Object repository, Object result, Object task) {
    }
}
