/*
 * Binds an inflated list screen layout by finding six id-tagged views plus the root with one
 * mapBindings walk and passing them to the base binding class in its parameter order. The last
 * constructor clears the root's tag, stores this binding there and marks it dirty. mDirtyFlags,
 * under the instance lock, is the only state; it is set by invalidateAll, cleared by
 * executeBindings and tested by hasPendingBindings.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class UpcomingBinding extends AppBarBaseBinding {

    // View id -> index in the bindings array
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 6 are used without gaps, with slot 0 left for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torbetix.R.id.app_bar_layout, 1);
        sViewsWithIds.put(com.torbetix.R.id.toolbar, 2);
        sViewsWithIds.put(com.torbetix.R.id.logo_image_top, 3);
        sViewsWithIds.put(com.torbetix.R.id.scrollView, 4);
        sViewsWithIds.put(com.torbetix.R.id.recycler_view_upcoming, 5);
        // Slot 6 is cast to LinearLayout, and slot 5 to RecyclerView.
        sViewsWithIds.put(com.torbetix.R.id.noResults, 6);
    }

    // Non-zero while bindings are pending
    public long mDirtyFlags = -1L;

    public UpcomingBinding(@Nullable final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
        // The array size of 7 is the 6 ids plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private UpcomingBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The casts run in the base constructor's order, with root slot 0 passed second as
        // ConstraintLayout and slot 4 cast to NestedScrollView. The seven arguments use every slot
        // from 0 to 6 once.
        this(bindingComponent, root, 0,
                (com.google.android.material.appbar.AppBarLayout) bindings[1],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
                (android.widget.ImageView) bindings[3],
                (android.widget.LinearLayout) bindings[6],
                (androidx.recyclerview.widget.RecyclerView) bindings[5],
                (androidx.core.widget.NestedScrollView) bindings[4],
                (androidx.appcompat.widget.Toolbar) bindings[2]
        );
    }

    private UpcomingBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final int localFieldCount
            , final com.google.android.material.appbar.AppBarLayout AppBarLayout
            , final androidx.constraintlayout.widget.ConstraintLayout ConstraintLayout
            , final android.widget.ImageView ImageView
            , final android.widget.LinearLayout LinearLayout
            , final androidx.recyclerview.widget.RecyclerView RecyclerView
            , final androidx.core.widget.NestedScrollView NestedScrollView
            , final androidx.appcompat.widget.Toolbar Toolbar
    ) {
        // localFieldCount 0 matches onFieldChange, which never requests a rebind.
        super(bindingComponent, root, localFieldCount
                , AppBarLayout
                , ConstraintLayout
                , ImageView
                , LinearLayout
                , RecyclerView
                , NestedScrollView
                , Toolbar
        );
        // Clears the root's tag so that setRootTag can attach this binding to the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the flag under the lock shared with hasPendingBindings and executeBindings,
            // then schedules the rebind.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // Any non-zero value, including the initial -1, counts as pending.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variableId and keeps no value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is all the rebind does.
            mDirtyFlags = 0;
        }
    }
}
