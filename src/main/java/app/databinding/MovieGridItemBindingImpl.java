/*
 * Binds a grid item layout. Three view ids map to slots 1 to 3, mapBindings fills a four-slot
 * array with the root in slot 0, and the private constructor casts the slots and passes them to
 * MovieGridItemBinding, whose itemContainer receives the slot-0 FrameLayout. The dirty-flag
 * methods only track whether a rebind is pending; executeBindings clears the flag and sets no
 * view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MovieGridItemBindingImpl extends MovieGridItemBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.torbetix.R.id.item_movie_image, 1);
        sViewsWithIds.put(com.torbetix.R.id.mgenres, 2);
        sViewsWithIds.put(com.torbetix.R.id.substitle, 3);
    }
    /**
     * Guarded by this object's lock in every method that reads or writes it.
     */
    public long mDirtyFlags = -1L;

    public MovieGridItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private MovieGridItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order differs from slot order: slot 0 goes third, as itemContainer, so the tag
        // clear below acts on the root.
        super(bindingComponent, root, 0
            , (com.torbetix.util.GridItemImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        this.itemContainer.setTag(null);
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
            mDirtyFlags = 0;
        }
    }
}
