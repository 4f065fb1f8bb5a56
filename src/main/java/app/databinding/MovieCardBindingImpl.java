/*
 * Binding for a card layout rooted at a ConstraintLayout. Seven views are found by id into slots 1
 * to 7 and handed, together with the root, to the ItemRatingBinding constructor. It evaluates no
 * expressions, so after construction its state is a single dirty bit: invalidateAll sets it and
 * requests a rebind, hasPendingBindings reports it, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.torbetix.R;
import com.torbetix.util.GridItemImageView;

public class MovieCardBindingImpl extends ItemRatingBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 1);
        sViewsWithIds.put(R.id.itemMovieImage, 2);
        sViewsWithIds.put(R.id.movie_premuim, 3);
        sViewsWithIds.put(R.id.moviePosition, 4);
        sViewsWithIds.put(R.id.movietitle, 5);
        sViewsWithIds.put(R.id.rating_bar, 6);
        sViewsWithIds.put(R.id.view_movie_rating, 7);
    }

    public long mDirtyFlags = -1L;

    public MovieCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses eight slots: the root at 0 plus the seven ids from the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private MovieCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order: moviePosition (slot
        // 4) comes before movie_premuim (slot 3), and the root (slot 0) comes seventh. Swapping
        // two TextView slots here would still compile and run but would wire the wrong views.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (GridItemImageView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (RatingBar) bindings[6]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[7]
            );
        // ratingLayout is the root from slot 0; its inflater tag is cleared before setRootTag
        // attaches this binding to it.
        this.ratingLayout.setTag(null);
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
