/*
 * A LiveData observer that passes each emitted BaseSheetViewModel.Event, with the stored activity
 * and args, to one of two static PaymentOptionsActivity methods picked by the construction tag.
 */
package com.stripe.android.paymentsheet;

import androidx.lifecycle.Observer;

import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel;

public final class c_2 implements Observer {
    public final int c;
    public final PaymentOptionsActivity d;
    public final PaymentOptionContract.Args e;

    public c_2(PaymentOptionsActivity paymentOptionsActivity, PaymentOptionContract.Args args, int i) {
        this.c = i;
        this.d = paymentOptionsActivity;
        this.e = args;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Only tag 0 selects o; every other value, for example 1, goes to r.
        switch (this.c) {
            case 0:
                PaymentOptionsActivity.o(this.d, this.e, (BaseSheetViewModel.Event) obj);
                return;
            default:
                PaymentOptionsActivity.r(this.d, this.e, (BaseSheetViewModel.Event) obj);
                return;
        }
    }
}
