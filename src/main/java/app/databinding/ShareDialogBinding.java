/*
 * Wraps a share dialog: the root LinearLayout is in slot 0, and a title and three option text
 * views (share, download from link, copy link) are in slots 1 to 4. The four text views go to the
 * superclass and the root is not stored. invalidateAll sets dirtyFlags to 1 and requests a rebind,
 * and executeBindings only clears it, so no text is set by a binding pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.torbetix.R;

public class ShareDialogBinding extends AbstractShareDialogBinding  {

    @Nullable
    public static final SparseIntArray viewIdMap;
    static {
        // Ids for slots 1 to 4; slot 0 is the root.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.title, 1);
        viewIdMap.put(com.torbetix.R.id.share, 2);
        viewIdMap.put(com.torbetix.R.id.download_from_link, 3);
        viewIdMap.put(com.torbetix.R.id.copy_link, 4);
    }

    public long dirtyFlags = -1L;

    public ShareDialogBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5,
                null, viewIdMap));
    }

    private ShareDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments run from slot 4 down to slot 1, matching the superclass parameter order.
        // All four are TextView, so a wrong order would compile but mix up the options.
        super(bindingComponent, root, 0,
                (TextView) bindings[4],
                (TextView) bindings[3],
                (TextView) bindings[2],
                (TextView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so that it can be retrieved from the view.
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
     * No variables or observed fields, so the pass only marks the binding clean.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
