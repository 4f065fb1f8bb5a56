/*
 * PayPal checkout approval handler: once the buyer approves, it captures the order and hands the
 * capture result to a PaymentCaptureListener built for the same screen. The mode set by each
 * constructor records which of the two screen types target holds, so the cast in onApprove matches
 * it.
 */
package app.payment.listeners;

import com.torbetix.ui.payment.Payment;
import com.torbetix.ui.payment.PaymentPaypal;
import com.paypal.checkout.approve.Approval;
import com.paypal.checkout.approve.OnApprove;

public final class PaymentApproveListener implements OnApprove {
    public final int mode;
    public final Object target;

    public PaymentApproveListener(Payment payment){
        this.mode = 0;
        this.target = (Object)payment;
    }
    public PaymentApproveListener(PaymentPaypal payment){
        this.mode = 1;
        this.target = (Object)payment;
    }

    @Override
    public final void onApprove(Approval approval) {
        switch(this.mode){
            case 0: {
                approval.getOrderActions().capture(new PaymentCaptureListener((Payment)target));
                break;
            }
            default: {
                approval.getOrderActions().capture(new PaymentCaptureListener((PaymentPaypal)target));
                break;
            }
        }
    }

}
