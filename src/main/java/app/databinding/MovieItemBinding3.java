/*
 * Wraps a movie grid item by mapping five views into slots, with the root ConstraintLayout in slot
 * 0 and the card, two grid images and a title in slots 1 to 4, and passing them to the superclass.
 * Nothing is bound: invalidateAll sets dirtyFlags to 1 and requests a rebind, and executeBindings
 * only resets the flags to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.torbetix.R;
import com.torbetix.util.GridItemImageView;

public class MovieItemBinding3 extends AbstractMovieItemBinding  {

    @Nullable
    public static final SparseIntArray viewIdMap;
    static {
        // Slots 1 to 4 come from these ids; slot 0 is the root.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.cardView, 1);
        viewIdMap.put(R.id.itemMovieImage, 2);
        viewIdMap.put(R.id.info_serie, 3);
        viewIdMap.put(R.id.movietitle, 4);
    }

    public long dirtyFlags = -1L;

    public MovieItemBinding3(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5,
                null, viewIdMap));
    }

    private MovieItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass parameters, so info_serie in slot 3 comes
        // before itemMovieImage in slot 2. Both are GridItemImageView, so swapping them would
        // compile but wire the wrong image.
        super(bindingComponent, root, 0,
                (FrameLayout) bindings[1],
                (GridItemImageView) bindings[3],
                (GridItemImageView) bindings[2],
                (TextView) bindings[4],
                (ConstraintLayout) bindings[0]);
        // The root was found through its layout tag, which is cleared after mapping.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so that it can be found from that view.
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
     * With no variables or observed fields, a pass only marks the binding clean.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
