/*
 * Observes the result of recording a payment and updates the Payment screen. On SUCCESS it hides
 * the form and the loader and shows a success dialog that cannot be cancelled; its buttons open
 * the splash screen through PaymentClickListener. For any other status it shows the form again,
 * hides the loader and shows an error through ActivityHelper. Mode 0 sizes the dialog to its
 * content. Any other mode fills the window, anchors the dialog to the bottom and also wires a
 * close button.
 */
package app.payment.listeners;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.lifecycle.Observer;

import com.torbetix.R;
import com.torbetix.ui.payment.Payment;

import helpers.ActivityHelper;
import network.Resource;

public final class PaymentStatusObserver implements Observer {
    public final int mode;
    public final Payment payment;

    public PaymentStatusObserver(Payment payment, int mode){
        this.mode = mode;
        this.payment = payment;
    }

    @Override
    public final void onChanged(Object value) {
        switch(this.mode){
            case 0: {
                // Each emitted value is cast to Resource, and any status other than SUCCESS counts
                // as a failure.
                Resource data = (Resource)value;

                if (data.status == Resource.Status.SUCCESS) {

                    this.payment.formContainer.setVisibility(View.GONE);
                    this.payment.loader.setVisibility(View.GONE);

                    final Dialog dialog = new Dialog(this.payment);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.dialog_success_payment);
                    // Back presses and taps outside the dialog do not close it, so its button is
                    // the only way out.
                    dialog.setCancelable(false);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                    // The window's current attributes are copied and then resized; the copy takes
                    // effect only when setAttributes applies it after show().
                    lp.copyFrom(dialog.getWindow().getAttributes());
                    lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
                    lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                    // PaymentClickListener mode 1 opens the splash screen and finishes the payment
                    // screen.
                    dialog.findViewById(R.id.btn_start_watching).setOnClickListener(new PaymentClickListener(payment, 1));
                    dialog.show();
                    dialog.getWindow().setAttributes(lp);

                } else {
                    this.payment.formContainer.setVisibility(View.VISIBLE);
                    this.payment.loader.setVisibility(View.GONE);
                    ActivityHelper.showError(this.payment);
                }
                break;
            }
            default: {
                Resource data = (Resource)value;

                if (data.status == Resource.Status.SUCCESS) {

                    this.payment.formContainer.setVisibility(View.GONE);
                    this.payment.loader.setVisibility(View.GONE);

                    final Dialog dialog1 = new Dialog(this.payment);
                    dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog1.setContentView(R.layout.dialog_success_payment);
                    dialog1.setCancelable(false);
                    dialog1.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                    lp.copyFrom(dialog1.getWindow().getAttributes());
                    // Bottom gravity with MATCH_PARENT width and height makes the dialog fill the
                    // screen instead of wrapping its content.
                    lp.gravity = Gravity.BOTTOM;
                    lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                    lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                    // Modes 2 and 3 of PaymentClickListener both open the splash screen and finish
                    // the payment screen, so the start and close buttons lead to the same place.
                    dialog1.findViewById(R.id.btn_start_watching).setOnClickListener(new PaymentClickListener(payment, 2));
                    dialog1.show();
                    dialog1.getWindow().setAttributes(lp);

                    dialog1.findViewById(R.id.bt_close).setOnClickListener(new PaymentClickListener(payment, 3));
                    dialog1.show();
                    dialog1.getWindow().setAttributes(lp);

                } else {
                    this.payment.formContainer.setVisibility(View.VISIBLE);
                    this.payment.loader.setVisibility(View.GONE);
                    ActivityHelper.showError(this.payment);
                }
                break;
            }
        }
    }

}
