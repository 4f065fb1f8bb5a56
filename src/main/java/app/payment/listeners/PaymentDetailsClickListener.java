/*
 * Click handler for the PaymentDetails screen that opens the splash screen and finishes the
 * details screen. Mode 0 and every other mode do the same, so the mode passed in does not change
 * the result.
 */
package app.payment.listeners;

import android.content.Intent;
import android.view.View;

import com.torbetix.ui.payment.PaymentDetails;
import com.torbetix.ui.splash.SplashActivity;

public final class PaymentDetailsClickListener implements View.OnClickListener {
    public final int mode;
    public final PaymentDetails details;

    public PaymentDetailsClickListener(PaymentDetails details, int mode){
        this.mode = mode;
        this.details = details;
    }

    @Override
    public final void onClick(View view) {
        switch(this.mode){
            case 0: {
                details.startActivity(new Intent(details, SplashActivity.class));
                // finish() removes the details screen, so Back from the splash screen does not
                // return to it.
                details.finish();
                break;
            }
            default: {
                details.startActivity(new Intent(details, SplashActivity.class));
                details.finish();
                break;
            }
        }
    }

}
