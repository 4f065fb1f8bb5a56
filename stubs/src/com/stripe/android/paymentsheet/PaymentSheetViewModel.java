package com.stripe.android.paymentsheet;

/** Stand-in for Stripe Android SDK's PaymentSheetViewModel (not served here): reached only from the SDK's own branches in the app's lambda classes; its static methods do nothing. */
public class PaymentSheetViewModel {

    public static class CheckoutIdentifier {
    }

    /** Google Pay's result; the payment sheet is never shown here, so nothing follows. */
    public void onGooglePayResult$paymentsheet_release(com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncher.Result result) {
    }

    /** A payment's result; nothing follows. */
    public void onPaymentResult(com.stripe.android.payments.paymentlauncher.PaymentResult result) {
    }

    public static void a(Object p0, Object p1, Object p2, Object p3) {
    }
}
