/*
 * A click listener built from one of four owners: a saved-method view holder, a list fragment, the
 * options activity or the add-method fragment. Each overload records a tag, which onClick uses to
 * cast the stored object back and call that type's static handler with the clicked view.
 */
package com.stripe.android.paymentsheet;

import android.view.View;

public final class e_2 implements View.OnClickListener {
    public final int c;
    public final Object d;

    public e_2(PaymentOptionsAdapter.SavedPaymentMethodViewHolder savedPaymentMethodViewHolder) {
        this.c = 0;
        this.d = savedPaymentMethodViewHolder;
    }

    public e_2(BasePaymentMethodsListFragment basePaymentMethodsListFragment) {
        this.c = 1;
        this.d = basePaymentMethodsListFragment;
    }

    public e_2(PaymentOptionsActivity paymentOptionsActivity) {
        this.c = 2;
        this.d = paymentOptionsActivity;
    }

    public e_2(PaymentSheetAddPaymentMethodFragment paymentSheetAddPaymentMethodFragment) {
        this.c = 3;
        this.d = paymentSheetAddPaymentMethodFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // c is set only by the four constructors, to 0 through 3, so the default branch only ever
        // sees tag 3, which comes from the PaymentSheetAddPaymentMethodFragment overload.
        switch (this.c) {
            case 0:
                PaymentOptionsAdapter.SavedPaymentMethodViewHolder.a((PaymentOptionsAdapter.SavedPaymentMethodViewHolder) this.d, view);
                return;
            case 1:
                BasePaymentMethodsListFragment.h((BasePaymentMethodsListFragment) this.d, view);
                return;
            case 2:
                PaymentOptionsActivity.s((PaymentOptionsActivity) this.d, view);
                return;
            default:
                PaymentSheetAddPaymentMethodFragment.l((PaymentSheetAddPaymentMethodFragment) this.d, view);
                return;
        }
    }
}
