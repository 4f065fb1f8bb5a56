/*
 * Abstract base for the payment success binding, which forwards the component, root and field
 * count to ViewDataBinding and keeps the close button and FrameLayout root in final fields.
 * PaymentSuccessBinding reads rootLayout right after the super call.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PaymentSuccessBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageView closePaymentSuccess;
    @NonNull
    public final FrameLayout rootLayout;

    public PaymentSuccessBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ImageView closePaymentSuccess, ImageView movieImage, TextView movietitle, FrameLayout root) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closePaymentSuccess = closePaymentSuccess;
        this.rootLayout = root;
    }
}
