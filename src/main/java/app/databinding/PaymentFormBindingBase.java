/*
 * Abstract base of the card payment form binding. The subclass passes the card input widget, form
 * container, loader, top layout and submit button, and the constructor only initialises
 * ViewDataBinding with the component, root and field count, storing none of them.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.stripe.android.view.CardInputWidget;

/**
 * Binding type of the card payment form. PaymentFormBinding is its binding.
 */
public abstract class PaymentFormBindingBase extends ViewDataBinding {


    public PaymentFormBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , CardInputWidget cardInputWidget
        , LinearLayout formContainer
        , ProgressBar loader
        , RelativeLayout stripeTop
        , Button sumbitSubscribe) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
