/*
 * An activity-result callback that passes each PaymentSheetResult, together with the stored
 * PaymentSheetResultCallback, to one of three static DefaultPaymentSheetLauncher methods, chosen
 * by the int tag fixed at construction.
 */
package com.stripe.android.paymentsheet;

import androidx.activity.result.ActivityResultCallback;

public final class b_2 implements ActivityResultCallback {
    public final int a;
    public final PaymentSheetResultCallback b;

    public b_2(PaymentSheetResultCallback paymentSheetResultCallback, int i) {
        this.a = i;
        this.b = paymentSheetResultCallback;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        // Tags 0 and 1 each pick their own method, and any other value, such as 2 or -1, falls to
        // the default branch. A result that is not a PaymentSheetResult makes the cast throw
        // ClassCastException.
        switch (this.a) {
            case 0:
                DefaultPaymentSheetLauncher.c(this.b, (PaymentSheetResult) obj);
                return;
            case 1:
                DefaultPaymentSheetLauncher.a(this.b, (PaymentSheetResult) obj);
                return;
            default:
                DefaultPaymentSheetLauncher.b(this.b, (PaymentSheetResult) obj);
                return;
        }
    }
}
