/*
 * Wraps a small list item by mapping its root LinearLayout into slot 0, an image into slot 1 and a
 * title into slot 2, and passing them to the superclass. No variables or observed fields exist, so
 * invalidateAll and executeBindings only set and clear dirtyFlags, and no view is ever updated by
 * a binding pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.torbetix.R;

public class MovieNameItemBinding extends AbstractMovieNameItemBinding  {

    @Nullable
    public static final SparseIntArray viewIdMap;
    static {
        // Ids for slots 1 and 2; slot 0 is the root.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.imageMovie, 1);
        viewIdMap.put(R.id.movieName, 2);
    }

    /**
     * All bits set at first; the constructor's invalidateAll narrows this to 1.
     */
    public long dirtyFlags = -1L;

    public MovieNameItemBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3,
                null, viewIdMap));
    }

    private MovieNameItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ImageView) bindings[1],
                (TextView) bindings[2],
                (LinearLayout) bindings[0]);
        // The root was mapped through its layout tag, which is cleared afterwards.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int i, Object o, int i2) {
        return false;
    }

    /**
     * Holds no variables: any id and value gives true, and nothing is stored.
     */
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
     * A pass only marks the binding clean; no view values are written.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
