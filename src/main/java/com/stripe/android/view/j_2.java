/*
 * A LiveData observer for PaymentMethodsActivity whose tag decides both the expected value type
 * and the static handler: tag 0 sends a String to i, tag 1 a Boolean to k, and any other tag a
 * PaymentFlowState to j.
 */
package com.stripe.android.view;

import androidx.lifecycle.Observer;

import results.PaymentFlowState;

public final class j_2 implements Observer {
    public final int c;
    public final PaymentMethodsActivity d;

    public j_2(PaymentMethodsActivity paymentMethodsActivity, int i) {
        this.c = i;
        this.d = paymentMethodsActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.c) {
            case 0:
                PaymentMethodsActivity.i(this.d, (String) obj);
                return;
            case 1:
                PaymentMethodsActivity.k(this.d, (Boolean) obj);
                return;
            default:
                PaymentMethodsActivity.j(this.d, (PaymentFlowState) obj);
                return;
        }
    }
}
