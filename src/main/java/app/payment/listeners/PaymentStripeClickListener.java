/*
 * Click handler for the PaymentStripe screen. Mode 0 submits the card: it shows the loader, builds
 * Stripe payment method parameters from the card widget and asks the screen's Stripe client to
 * create the method, with PaymentStripeCallback handling the reply. Any other mode opens the
 * splash screen and finishes this screen.
 */
package app.payment.listeners;

import android.content.Intent;
import android.view.View;

import com.torbetix.R;
import com.torbetix.ui.payment.PaymentStripe;
import com.torbetix.ui.splash.SplashActivity;
import com.stripe.android.model.PaymentMethodCreateParams;

public final class PaymentStripeClickListener implements View.OnClickListener {
    public final int mode;
    public final PaymentStripe stripe;

    public PaymentStripeClickListener(PaymentStripe stripe, int mode){
        this.mode = mode;
        this.stripe = stripe;
    }

    @Override
    public final void onClick(View view) {
        switch(this.mode){
            case 0: {
                stripe.formContainer.setVisibility(View.GONE);
                stripe.loader.setVisibility(View.VISIBLE);
                stripe.cardInputWidget = stripe.findViewById(R.id.cardInputWidget);
                PaymentMethodCreateParams createParams = stripe.cardInputWidget.getPaymentMethodCreateParams();
                stripe.cardInputWidget.setCardHint("12121");
                // Null params mean the card entry is incomplete or invalid; the form comes back
                // and Stripe is not called.
                if (createParams != null) {
                    stripe.stripe.createPaymentMethod(createParams, new PaymentStripeCallback(stripe));
                } else {
                    stripe.formContainer.setVisibility(View.VISIBLE);
                    stripe.loader.setVisibility(View.GONE);
                }
                break;
            }
            default: {
                stripe.startActivity(new Intent(stripe, SplashActivity.class));
                stripe.finish();
                break;
            }
        }
    }

}
