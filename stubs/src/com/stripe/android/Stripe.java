package com.stripe.android;

import android.content.Context;
import com.stripe.android.model.PaymentMethod;
import com.stripe.android.model.PaymentMethodCreateParams;

/**
 * Stand-in for Stripe Android SDK's Stripe (not served here). It answers unpaid: creating a payment method
 * fails, unless a test has called {@link #approveNextForTest} first.
 */
public class Stripe {
    private static String approvedPaymentMethodId;

    public Stripe(Context context, String publishableKey) {
    }

    /** For tests only: the next payment method creation succeeds once, with this id. */
    public static synchronized void approveNextForTest(String paymentMethodId) {
        approvedPaymentMethodId = paymentMethodId;
    }

    public void createPaymentMethod(PaymentMethodCreateParams params, ApiResultCallback<PaymentMethod> callback) {
        String id;
        synchronized (Stripe.class) {
            id = approvedPaymentMethodId;
            approvedPaymentMethodId = null;
        }
        if (id == null) {
            callback.onError(new Exception("Your card was declined."));
        } else {
            callback.onSuccess(new PaymentMethod(id));
        }
    }
}
