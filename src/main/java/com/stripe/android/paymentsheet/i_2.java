/*
 * A LiveData observer holding a PaymentSheetHost that forwards each PaymentSheetViewState,
 * together with the host, to PaymentSheetActivity.u when the tag is 0 and to
 * PaymentSheetActivity.p otherwise.
 */
package com.stripe.android.paymentsheet;

import androidx.lifecycle.Observer;

import com.stripe.android.paymentsheet.model.PaymentSheetViewState;

import functions.PaymentSheetHost;

public final class i_2 implements Observer {
    public final int c;
    public final PaymentSheetHost d;

    public i_2(PaymentSheetHost paymentSheetHost, int i) {
        this.c = i;
        this.d = paymentSheetHost;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Any tag but 0, such as 1, takes the default path.
        switch (this.c) {
            case 0:
                PaymentSheetActivity.u(this.d, (PaymentSheetViewState) obj);
                return;
            default:
                PaymentSheetActivity.p(this.d, (PaymentSheetViewState) obj);
                return;
        }
    }
}
