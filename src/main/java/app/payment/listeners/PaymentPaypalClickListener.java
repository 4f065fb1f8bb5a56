/*
 * Click handler for the PaymentPaypal screen that opens the splash screen and finishes the PayPal
 * screen. Mode 0 and every other mode do the same, so the mode given does not change the result.
 */
package app.payment.listeners;

import android.content.Intent;
import android.view.View;

import com.torbetix.ui.payment.PaymentPaypal;
import com.torbetix.ui.splash.SplashActivity;

public final class PaymentPaypalClickListener implements View.OnClickListener {
    public final int mode;
    public final PaymentPaypal paypal;

    public PaymentPaypalClickListener(PaymentPaypal paypal, int mode){
        this.mode = mode;
        this.paypal = paypal;
    }

    @Override
    public final void onClick(View view) {
        switch(this.mode){
            case 0: {
                paypal.startActivity(new Intent(paypal, SplashActivity.class));
                paypal.finish();
                break;
            }
            default: {
                paypal.startActivity(new Intent(paypal, SplashActivity.class));
                paypal.finish();
                break;
            }
        }
    }

}
