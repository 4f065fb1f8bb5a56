/*
 * A LiveData observer for PaymentSheetActivity that covers seven cases in one class. The tag picks
 * which static activity method receives the emitted value and which type the value is cast to:
 * Amount, PaymentSelection, Boolean, Event or PaymentSheetResult.
 */
package com.stripe.android.paymentsheet;

import androidx.lifecycle.Observer;

import com.stripe.android.paymentsheet.model.PaymentSelection;
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel;
import com.stripe.android.ui.core.Amount;

public final class h_2 implements Observer {
    public final int c;
    public final PaymentSheetActivity d;

    public h_2(PaymentSheetActivity paymentSheetActivity, int i) {
        this.c = i;
        this.d = paymentSheetActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Tag 2 and the default both expect a Boolean but reach different methods, x and o, and
        // tags 3 and 4 both expect an event. Any value outside 0 to 5, such as 6, goes to o.
        switch (this.c) {
            case 0:
                PaymentSheetActivity.q(this.d, (Amount) obj);
                return;
            case 1:
                PaymentSheetActivity.r(this.d, (PaymentSelection) obj);
                return;
            case 2:
                PaymentSheetActivity.x(this.d, (Boolean) obj);
                return;
            case 3:
                PaymentSheetActivity.z(this.d, (BaseSheetViewModel.Event) obj);
                return;
            case 4:
                PaymentSheetActivity.y(this.d, (BaseSheetViewModel.Event) obj);
                return;
            case 5:
                PaymentSheetActivity.v(this.d, (PaymentSheetResult) obj);
                return;
            default:
                PaymentSheetActivity.o(this.d, (Boolean) obj);
                return;
        }
    }
}
