/*
 * PayPal capture-complete handler: it records the purchase through the screen's view model,
 * sending the plan's id, pack name and pack duration with "paypal" as the method. The returned
 * LiveData is observed with the screen as lifecycle owner, so observation ends when the screen is
 * destroyed. The constructor used sets mode and the type of target.
 */
package app.payment.listeners;

import androidx.lifecycle.LifecycleOwner;

import com.torbetix.ui.payment.Payment;
import com.torbetix.ui.payment.PaymentPaypal;
import com.paypal.checkout.order.CaptureOrderResult;
import com.paypal.checkout.order.OnCaptureComplete;

import app.ads2.SwitchObserver;

public final class PaymentCaptureListener implements OnCaptureComplete {
    public final int mode;
    public final Object target;

    public PaymentCaptureListener(Payment payment){
        this.mode = 0;
        this.target = (Object)payment;
    }

    public PaymentCaptureListener(PaymentPaypal payment){
        this.mode = 1;
        this.target = (Object)payment;
    }

    @Override
    public final void onCaptureComplete(CaptureOrderResult result) {
        switch(this.mode){
            case 0: {
                // Both branches send the same recordPayment fields; they differ in the cast and in
                // the response handler: PaymentStatusObserver mode 1 for Payment, SwitchObserver
                // for PaymentPaypal.
                Object[] args = new Object[]{result};
                sl.a_2.a.d("CaptureOrderResult: %s", args);
                ((Payment)target).viewModel.recordPayment(String.valueOf(((Payment)target).plan.getId()), "1", ((Payment)target).plan.getPackName(), ((Payment)target).plan.getPackDuration(), "paypal").observe((LifecycleOwner)((Payment)target), new PaymentStatusObserver((Payment)target, 1));
                break;
            }
            default: {
                Object[] args = new Object[]{result};
                sl.a_2.a.d("CaptureOrderResult: %s", args);
                ((PaymentPaypal)target).viewModel.recordPayment(String.valueOf(((PaymentPaypal)target).plan.getId()), "1", ((PaymentPaypal)target).plan.getPackName(), ((PaymentPaypal)target).plan.getPackDuration(), "paypal").observe((LifecycleOwner)((PaymentPaypal)target), new SwitchObserver((PaymentPaypal)target));
                break;
            }
        }
    }

}
