/*
 * A LiveData observer that forwards each PaymentFlowState, with the stored
 * AddPaymentMethodActivity, to static method h when the tag is 0 and to i for any other tag, such
 * as 1.
 */
package com.stripe.android.view;

import androidx.lifecycle.Observer;

import results.PaymentFlowState;

public final class a_2 implements Observer {
    public final int c;
    public final AddPaymentMethodActivity d;

    public a_2(AddPaymentMethodActivity addPaymentMethodActivity, int i) {
        this.c = i;
        this.d = addPaymentMethodActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.c) {
            case 0:
                AddPaymentMethodActivity.h(this.d, (PaymentFlowState) obj);
                return;
            default:
                AddPaymentMethodActivity.i(this.d, (PaymentFlowState) obj);
                return;
        }
    }
}
