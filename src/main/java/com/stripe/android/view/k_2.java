/*
 * A click listener over a PaymentMethodsAdapter that passes the adapter and the clicked view to
 * static method d for tag 0, to f for tag 1, and to c for any other tag, such as 2.
 */
package com.stripe.android.view;

import android.view.View;

public final class k_2 implements View.OnClickListener {
    public final int c;
    public final PaymentMethodsAdapter d;

    public k_2(PaymentMethodsAdapter paymentMethodsAdapter, int i) {
        this.c = i;
        this.d = paymentMethodsAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.c) {
            case 0:
                PaymentMethodsAdapter.d(this.d, view);
                return;
            case 1:
                PaymentMethodsAdapter.f(this.d, view);
                return;
            default:
                PaymentMethodsAdapter.c(this.d, view);
                return;
        }
    }
}
