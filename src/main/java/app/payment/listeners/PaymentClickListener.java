/*
 * Click handler for buttons on the Payment screen, with behavior chosen by the mode given at
 * construction. Mode 0 submits the card form: it shows the loader, reads the card input into
 * Stripe parameters and asks Stripe to create a payment method, with PaymentCallback handling the
 * reply. Every other mode opens the splash screen and finishes the payment screen.
 */
package app.payment.listeners;

import android.content.Intent;
import android.view.View;

import com.torbetix.R;
import com.torbetix.ui.payment.Payment;
import com.torbetix.ui.splash.SplashActivity;
import com.stripe.android.model.PaymentMethodCreateParams;

public final class PaymentClickListener implements View.OnClickListener {
    public final int mode;
    public final Payment payment;

    public PaymentClickListener(Payment payment, int mode){
        this.mode = mode;
        this.payment = payment;
    }

    @Override
    public final void onClick(View view) {
        switch(this.mode){
            case 0: {
                payment.formContainer.setVisibility(View.GONE);
                payment.loader.setVisibility(View.VISIBLE);
                // The card widget is looked up on each click and stored on the screen, so the
                // screen keeps the instance used here.
                payment.cardInputWidget = payment.findViewById(R.id.cardInputWidget);
                PaymentMethodCreateParams createParams = payment.cardInputWidget.getPaymentMethodCreateParams();
                payment.cardInputWidget.setCardHint("12121");
                // The widget returns null params when the card entry is incomplete or invalid;
                // then the loading state is undone and Stripe is not called.
                if (createParams != null) {
                    payment.stripe.createPaymentMethod(createParams, new PaymentCallback(payment));
                } else {
                    payment.formContainer.setVisibility(View.VISIBLE);
                    payment.loader.setVisibility(View.GONE);
                }
                break;
            }
            case 1: {
                payment.startActivity(new Intent(payment, SplashActivity.class));
                payment.finish();
                break;
            }
            case 2: {
                payment.startActivity(new Intent(payment, SplashActivity.class));
                payment.finish();
                break;
            }
            default: {
                payment.startActivity(new Intent(payment, SplashActivity.class));
                payment.finish();
                break;
            }
        }
    }

}
