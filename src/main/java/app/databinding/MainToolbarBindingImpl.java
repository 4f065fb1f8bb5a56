/*
 * Binding for a layout rooted at a Toolbar with an ImageView and a GridItemImageView, which it
 * passes to the ToolbarBinding constructor. With nothing to evaluate, it keeps a single dirty bit:
 * invalidateAll sets it, hasPendingBindings reports it and executeBindings clears it. When this is
 * the child included by HomeFragmentBindingImpl, that parent drives these same three methods
 * through its own invalidateAll, hasPendingBindings and executeBindingsOn calls.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import com.torbetix.R;
import com.torbetix.util.GridItemImageView;

public class MainToolbarBindingImpl extends ToolbarBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root Toolbar, so the ids start at 1 and mapBindings needs 3 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.logo_image_top, 1);
        sViewsWithIds.put(R.id.userAvatar, 2);
    }

    public long mDirtyFlags = -1L;

    public MainToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private MainToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order: logo_image_top (slot 1), then the
        // root Toolbar (slot 0), then userAvatar (slot 2).
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (Toolbar) bindings[0]
            , (GridItemImageView) bindings[2]
            );
        // Clears the tag the inflater put on the root Toolbar; setRootTag then attaches this
        // binding to that view.
        this.toolbar.setTag(null);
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
