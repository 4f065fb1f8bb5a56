/*
 * Abstract base for the payment button layout; it declares no fields, and its constructor passes
 * the binding component, root and local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.paypal.checkout.paymentbutton.PayPalButton;

public abstract class PayPalButtonBinding extends ViewDataBinding {

  public PayPalButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar loader, PayPalButton paypalMethod) {
    super(_bindingComponent, _root, _localFieldCount);
  }

}
