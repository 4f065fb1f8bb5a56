/*
 * A dialog button listener that forwards the stored factory and PaymentMethod, together with the
 * dialog and the pressed button index, to DeletePaymentMethodDialogFactory.b for tag 0 and to
 * DeletePaymentMethodDialogFactory.c otherwise.
 */
package com.stripe.android.view;

import android.content.DialogInterface;

import com.stripe.android.model.PaymentMethod;

public final class g_2 implements DialogInterface.OnClickListener {
    public final int c;
    public final DeletePaymentMethodDialogFactory d;
    public final PaymentMethod e;

    public g_2(DeletePaymentMethodDialogFactory deletePaymentMethodDialogFactory, PaymentMethod paymentMethod, int i) {
        this.c = i;
        this.d = deletePaymentMethodDialogFactory;
        this.e = paymentMethod;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Any tag other than 0, for example 1, goes to c.
        switch (this.c) {
            case 0:
                DeletePaymentMethodDialogFactory.b(this.d, this.e, dialogInterface, i);
                return;
            default:
                DeletePaymentMethodDialogFactory.c(this.d, this.e, dialogInterface, i);
                return;
        }
    }
}
