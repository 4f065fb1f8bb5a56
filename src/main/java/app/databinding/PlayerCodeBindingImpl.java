/*
 * Binds a card layout with a close button, a message TextView and a get-code button. Three ids map
 * to slots 1 to 3, mapBindings fills a four-slot array with the root CardView in slot 0, and the
 * private constructor casts each slot and passes it to PlayerCodeBinding. The CardView is cast in
 * place only to clear its tag. The dirty-flag methods record and clear a pending rebind but write
 * no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PlayerCodeBindingImpl extends PlayerCodeBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.torbetix.R.id.bt_close, 1);
        sViewsWithIds.put(com.torbetix.R.id.download_message, 2);
        sViewsWithIds.put(com.torbetix.R.id.bt_getcode, 3);
    }
    public long mDirtyFlags = -1L;

    public PlayerCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private PlayerCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 goes before slot 2, so the ripple layout precedes the message TextView in the
        // argument list.
        super(bindingComponent, root, 0
            , (com.torbetix.ui.player.views.CloseStateImageButton) bindings[1]
            , (com.balysv.materialripple.MaterialRippleLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        ((androidx.cardview.widget.CardView) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
            // Resetting to 0 makes hasPendingBindings return false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
