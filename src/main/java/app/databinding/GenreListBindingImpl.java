/*
 * Binds the genre-list layout. A static table maps fourteen view ids to slots 1 to 14, and the
 * public constructor has mapBindings collect the inflated views into a 15-slot array. The private
 * constructor casts each slot to its view type and passes it to GenreListBinding in that class's
 * parameter order; slot 0, the root ConstraintLayout, becomes rootLayout. invalidateAll sets dirty
 * bit 0x1 and requests a rebind, and executeBindings only clears the bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class GenreListBindingImpl extends GenreListBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers fix where each view lands in the array; a slot of 15 or more would not fit
        // the array sized in the public constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.torbetix.R.id.appbar, 1);
        sViewsWithIds.put(com.torbetix.R.id.toolbar, 2);
        sViewsWithIds.put(com.torbetix.R.id.logo_image_top, 3);
        sViewsWithIds.put(com.torbetix.R.id.main_content, 4);
        sViewsWithIds.put(com.torbetix.R.id.swipe_container, 5);
        sViewsWithIds.put(com.torbetix.R.id.scrollView, 6);
        sViewsWithIds.put(com.torbetix.R.id.planets_spinner, 7);
        sViewsWithIds.put(com.torbetix.R.id.recyclerView, 8);
        sViewsWithIds.put(com.torbetix.R.id.noMoviesFound, 9);
        sViewsWithIds.put(com.torbetix.R.id.noResults, 10);
        sViewsWithIds.put(com.torbetix.R.id.text_view_select_another_genre, 11);
        sViewsWithIds.put(com.torbetix.R.id.progress_bar, 12);
        sViewsWithIds.put(com.torbetix.R.id.filter_btn, 13);
        sViewsWithIds.put(com.torbetix.R.id.selected_genre, 14);
    }
    public long mDirtyFlags = -1L;

    public GenreListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the root in slot 0 plus the fourteen mapped ids. A slot whose id is not found in
        // the tree stays null and is passed on as null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private GenreListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: planets_spinner maps to slot 7, which is cast to SmartMaterialSpinner and
        // passed eighth, as planetsSpinner, so it ends up in both genreSpinner and filterSpinner;
        // a view of another type there would throw ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (com.chivorn.smartmaterialspinner.SmartMaterialSpinner) bindings[7]
            , (android.widget.ProgressBar) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        // Uses the field the super constructor just assigned from slot 0.
        this.rootLayout.setTag(null);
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
