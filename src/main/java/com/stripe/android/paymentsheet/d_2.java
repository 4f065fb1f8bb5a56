/*
 * A click listener whose constructor overload decides the handler. Each overload fixes tag c and
 * stores an adapter in d and its view holder in e. onClick casts them back and forwards them, with
 * the clicked view, to the matching static adapter method.
 */
package com.stripe.android.paymentsheet;

import android.view.View;

public final class d_2 implements View.OnClickListener {
    public final int c;
    /**
     * Typed as Object so all three adapter and holder pairings share one field; the tag keeps the
     * casts in onClick in line with what was stored.
     */
    public final Object d;
    public final Object e;

    public d_2(PaymentOptionsAdapter paymentOptionsAdapter, PaymentOptionsAdapter.GooglePayViewHolder googlePayViewHolder) {
        this.c = 0;
        this.d = paymentOptionsAdapter;
        this.e = googlePayViewHolder;
    }

    public d_2(PaymentOptionsAdapter paymentOptionsAdapter, PaymentOptionsAdapter.SavedPaymentMethodViewHolder savedPaymentMethodViewHolder) {
        this.c = 1;
        this.d = paymentOptionsAdapter;
        this.e = savedPaymentMethodViewHolder;
    }

    public d_2(AddPaymentMethodsAdapter addPaymentMethodsAdapter, AddPaymentMethodsAdapter.AddPaymentMethodViewHolder addPaymentMethodViewHolder) {
        this.c = 2;
        this.d = addPaymentMethodsAdapter;
        this.e = addPaymentMethodViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Tag 2, set only by the AddPaymentMethodsAdapter overload, reaches the default branch,
        // while tags 0 and 1 come from the two PaymentOptionsAdapter overloads.
        switch (this.c) {
            case 0:
                PaymentOptionsAdapter.c((PaymentOptionsAdapter) this.d, (PaymentOptionsAdapter.GooglePayViewHolder) this.e, view);
                return;
            case 1:
                PaymentOptionsAdapter.d((PaymentOptionsAdapter) this.d, (PaymentOptionsAdapter.SavedPaymentMethodViewHolder) this.e, view);
                return;
            default:
                AddPaymentMethodsAdapter.c((AddPaymentMethodsAdapter) this.d, (AddPaymentMethodsAdapter.AddPaymentMethodViewHolder) this.e, view);
                return;
        }
    }
}
