/*
 * Binding for an item layout rooted at a LinearLayout with one image and three text views found by
 * id. It hands them to the ItemShowStreamingBinding constructor and, having no expressions, keeps
 * only a dirty bit: invalidateAll sets it and requests a rebind, hasPendingBindings reports it,
 * and executeBindings clears it.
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

public class MovieItemBindingImpl2 extends ItemShowStreamingBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_movie_image, 1);
        sViewsWithIds.put(R.id.movie_premuim, 2);
        sViewsWithIds.put(R.id.mgenres, 3);
        sViewsWithIds.put(R.id.movietitle, 4);
    }

    public long mDirtyFlags = -1L;

    public MovieItemBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses five slots: the root at 0 and the four ids from the table at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private MovieItemBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order: mgenres (slot 3) comes before
        // movie_premuim (slot 2), and the root LinearLayout (slot 0) comes last. Swapping two
        // TextView slots here would still compile but would bind the wrong views.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[0]
            );
        // container is the root from slot 0; clearing its inflater tag comes before setRootTag,
        // which stores this binding on the root.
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
