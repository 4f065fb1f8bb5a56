/*
 * A click listener that forwards the stored PaymentSheetActivity and the clicked view to static
 * method t when the tag is 0, and to w for any other tag, such as 1.
 */
package com.stripe.android.paymentsheet;

import android.view.View;

public final class f_2 implements View.OnClickListener {
    public final int c;
    public final PaymentSheetActivity d;

    public f_2(PaymentSheetActivity paymentSheetActivity, int i) {
        this.c = i;
        this.d = paymentSheetActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.c) {
            case 0:
                PaymentSheetActivity.t(this.d, view);
                return;
            default:
                PaymentSheetActivity.w(this.d, view);
                return;
        }
    }
}
