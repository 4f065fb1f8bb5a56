/*
 * Wraps an icon with a ripple: the root LinearLayout is in slot 0, the MaterialRippleLayout in
 * slot 1 and the ImageView in slot 2. The ripple layout and the image go to the superclass, while
 * the root is not stored as a field. Binding passes write nothing: invalidateAll sets dirtyFlags
 * to 1 and requests a rebind, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.balysv.materialripple.MaterialRippleLayout;
import com.torbetix.R;

public class RippleIconBinding extends AbstractRippleIconBinding  {

    @Nullable
    public static final SparseIntArray viewIdMap;
    static {
        // Ids for slots 1 and 2; slot 0 is the root.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.icon, 1);
        viewIdMap.put(com.torbetix.R.id.image, 2);
    }

    public long dirtyFlags = -1L;

    public RippleIconBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3,
                null, viewIdMap));
    }

    private RippleIconBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root is cast from slot 0 only to clear its layout tag, since it has no field of its
        // own.
        super(bindingComponent, root, 0,
                (MaterialRippleLayout) bindings[1],
                (ImageView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so that the view can lead back to it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int i, Object o, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int i, @Nullable Object o) {
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Nothing is bound, so a pass only resets the flags.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
