/*
 * An activity-result callback bound to a PaymentSheetViewModel. Tag 0 treats the result as a
 * Google Pay launcher result and any other tag treats it as a PaymentResult, and either one is
 * handed to the matching view model method.
 */
package com.stripe.android.paymentsheet;

import androidx.activity.result.ActivityResultCallback;

import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncher;
import com.stripe.android.payments.paymentlauncher.PaymentResult;

public final class g_2 implements ActivityResultCallback {
    public final int a;
    public final PaymentSheetViewModel b;

    public g_2(PaymentSheetViewModel paymentSheetViewModel, int i) {
        this.a = i;
        this.b = paymentSheetViewModel;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        // The tag must match the type the result actually has, or the cast throws
        // ClassCastException.
        switch (this.a) {
            case 0:
                this.b.onGooglePayResult$paymentsheet_release((GooglePayPaymentMethodLauncher.Result) obj);
                return;
            default:
                this.b.onPaymentResult((PaymentResult) obj);
                return;
        }
    }
}
