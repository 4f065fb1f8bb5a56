/*
 * Binds a dialog layout whose root is a CardView holding a close button and a ripple-wrapped
 * get-code control. The public constructor has the library's mapBindings collect the views into an
 * array. The private one casts the slots into the base class, clears slot 0's tag, registers
 * itself on the root and marks itself dirty. A dirty flag read and written under the instance lock
 * is the only state, and nothing is bound to data.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.balysv.materialripple.MaterialRippleLayout;
import com.torbetix.R;
import com.torbetix.ui.player.views.CloseStateImageButton;

public class CodeDialogBinding extends CodeDialogBindingBase {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    static {
        // The number is the array slot: R.id.bt_close fills slot 1, which is cast to
        // CloseStateImageButton below, while slot 0 is kept for the root.
        sViewsWithIds.put(R.id.bt_close, 1);
        sViewsWithIds.put(R.id.bt_getcode, 2);
    }

    public CodeDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private CodeDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CloseStateImageButton) bindings[1]
                , (MaterialRippleLayout) bindings[2]
                );
        ((CardView) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        // Runs after the lock is released, and the rebind it asks for ends in executeBindings,
        // which resets the flag to 0.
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
