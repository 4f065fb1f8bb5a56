/*
 * Stripe result callback for the PaymentStripe screen: on success it sends the created payment
 * method id to processPayment, and on error it restores the form, hides the loader and shows the
 * message in a toast. Unlike PaymentCallback, it shows no toast on success.
 */
package app.payment.listeners;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.torbetix.ui.payment.PaymentStripe;
import com.stripe.android.ApiResultCallback;
import com.stripe.android.core.model.StripeModel;
import com.stripe.android.model.PaymentMethod;

public class PaymentStripeCallback implements ApiResultCallback {

    public final PaymentStripe stripe;

    public PaymentStripeCallback(PaymentStripe stripe){
        this.stripe = stripe;
    }
    @SuppressLint("SimpleDateFormat")
    @Override
    public void onSuccess(@NonNull StripeModel stripeModel) {
        // The unchecked cast relies on use with createPaymentMethod, as in
        // PaymentStripeClickListener mode 0.
        PaymentMethod strieMedia = (PaymentMethod) stripeModel;
        stripe.processPayment(strieMedia.id);
    }

    @Override
    public void onError(@NonNull Exception e) {
        stripe.formContainer.setVisibility(View.VISIBLE);
        stripe.loader.setVisibility(View.GONE);
        Toast.makeText(stripe, "Error : " + e.getMessage(), Toast.LENGTH_SHORT).show();

    }
}
