/*
 * Stripe result callback for the card form on the Payment screen: on success it sends the new
 * payment method id to processPayment and shows it in a toast, and on error it restores the form
 * so the user can try again.
 */
package app.payment.listeners;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.torbetix.ui.payment.Payment;
import com.stripe.android.ApiResultCallback;
import com.stripe.android.core.model.StripeModel;
import com.stripe.android.model.PaymentMethod;

public class PaymentCallback implements ApiResultCallback {

    public final Payment payment;

    public PaymentCallback(Payment payment){
        this.payment = payment;
    }
    @SuppressLint("SimpleDateFormat")
    @Override
    public void onSuccess(@NonNull StripeModel stripeModel) {
        // The unchecked cast relies on this callback being given to createPaymentMethod, as
        // PaymentClickListener mode 0 does.
        PaymentMethod strieMedia = (PaymentMethod) stripeModel;
        payment.processPayment(strieMedia.id);
        Toast.makeText(payment, "Success : " + strieMedia.id, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(@NonNull Exception e) {
        // Undoes the loading state set by PaymentClickListener mode 0.
        payment.formContainer.setVisibility(View.VISIBLE);
        payment.loader.setVisibility(View.GONE);
        Toast.makeText(payment, "Error : " + e.getMessage(), Toast.LENGTH_SHORT).show();

    }
}
