/*
 * A LiveData observer that serves two callers through one class. The PaymentFlowActivity overload
 * sets tag 0 and sends each PaymentFlowState, with the stored list, to PaymentFlowActivity.h. The
 * binding overload sets tag 1 and sends each Amount, with the binding and fragment, to
 * PaymentSheetListFragment.k.
 */
package com.stripe.android.view;

import androidx.lifecycle.Observer;

import com.stripe.android.paymentsheet.PaymentSheetListFragment;
import com.stripe.android.paymentsheet.databinding.FragmentPaymentsheetPaymentMethodsListBinding;
import com.stripe.android.ui.core.Amount;

import results.PaymentFlowState;

import java.util.List;

public final class i_2 implements Observer {
    public final int c;
    /**
     * Typed as Object so each overload can store its own pair. Because onChanged casts according
     * to c, the constructor chosen also fixes the value type the observed data must emit.
     */
    public final Object d;
    public final Object e;

    public i_2(PaymentFlowActivity paymentFlowActivity, List list) {
        this.c = 0;
        this.d = paymentFlowActivity;
        this.e = list;
    }

    public i_2(FragmentPaymentsheetPaymentMethodsListBinding fragmentPaymentsheetPaymentMethodsListBinding, PaymentSheetListFragment paymentSheetListFragment) {
        this.c = 1;
        this.d = fragmentPaymentsheetPaymentMethodsListBinding;
        this.e = paymentSheetListFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.c) {
            case 0:
                PaymentFlowActivity.h((PaymentFlowActivity) this.d, (List) this.e, (PaymentFlowState) obj);
                return;
            default:
                PaymentSheetListFragment.k((FragmentPaymentsheetPaymentMethodsListBinding) this.d, (PaymentSheetListFragment) this.e, (Amount) obj);
                return;
        }
    }
}
