/*
 * Abstract base of the payment result screen binding. Its subclass supplies the app bar,
 * start-watching button, logo, payment id and status texts and the toolbar. This class forwards
 * only the component, root and observable-field count to ViewDataBinding and keeps no view fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Binding type of the payment result screen. PaymentActivityBinding is its binding.
 */
public abstract class PaymentActivityBindingBase extends ViewDataBinding {


    public PaymentActivityBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBarLayout
        , Button btnStartWatching
        , ImageView logoImageTop
        , TextView paymentId
        , TextView paymentStatus
        , Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
