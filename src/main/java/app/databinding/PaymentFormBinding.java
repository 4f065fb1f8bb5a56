/*
 * Binds a payment form layout rooted in a ConstraintLayout with a LinearLayout form container, a
 * RelativeLayout, a card input widget, a submit Button and a ProgressBar. The public constructor
 * collects the five child views through an id table. The private one casts them for the base
 * class, clears slot 0's tag, registers the binding on the root and marks it dirty. Nothing is
 * bound to data, and the only state kept is a dirty flag under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torbetix.R;
import com.stripe.android.view.CardInputWidget;

public class PaymentFormBinding extends PaymentFormBindingBase {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.form_container, 1);
        sViewsWithIds.put(R.id.stripe_top, 2);
        sViewsWithIds.put(R.id.cardInputWidget, 3);
        sViewsWithIds.put(R.id.sumbit_subscribe, 4);
        sViewsWithIds.put(R.id.loader, 5);
    }

    public PaymentFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size is 6: root slot 0 plus table slots 1 to 5. A slot left null by a missing id is
        // cast to null without error and passed on.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private PaymentFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The slots are passed in the base constructor's order, 3, 1, 5, 2, 4; for example,
        // R.id.loader fills slot 5, is cast to ProgressBar and goes third.
        super(bindingComponent, root, 0
                , (CardInputWidget) bindings[3]
                , (LinearLayout) bindings[1]
                , (ProgressBar) bindings[5]
                , (RelativeLayout) bindings[2]
                , (Button) bindings[4]
                );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
