/*
 * Binding for a layout whose root is a FrameLayout holding two GridItemImageView views. It
 * resolves those views into numbered slots and hands them to the ItemFavBinding constructor.
 * Because executeBindings has no expressions to evaluate, its only state after that is a dirty
 * bit: invalidateAll sets the bit and requests a rebind, hasPendingBindings reports it, and
 * executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.torbetix.R;
import com.torbetix.util.GridItemImageView;

public class HistoryItemBindingImpl extends ItemFavBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings returns; slot 0 is taken by
        // the root, so the ids start at 1 and the array needs 3 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_movie_image, 1);
        sViewsWithIds.put(R.id.deleteFromHistory, 2);
    }

    public long mDirtyFlags = -1L;

    public HistoryItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private HistoryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order rather than slot order, so
        // deleteFromHistory (slot 2) comes before item_movie_image (slot 1), and the root
        // FrameLayout (slot 0) comes last.
        super(bindingComponent, root, 0
            , (GridItemImageView) bindings[2]
            , (GridItemImageView) bindings[1]
            , (FrameLayout) bindings[0]
            );
        // Clears the tag the inflater left on the root; setRootTag then attaches this binding to
        // the root view so it can be looked up from that view.
        this.container.setTag(null);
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
