/*
 * Binds an inflated layout by finding its 12 id-tagged views, six of them ConstraintLayout
 * guidelines, plus the root, and passing them to the base binding class. The public constructor
 * runs mapBindings with the static id table, the middle constructor casts the slots in
 * base-constructor order, and the last constructor tags the root and marks the binding dirty.
 * mDirtyFlags, read and written under the instance lock, is the only state; executeBindings just
 * clears it because no variables are bound.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The root view's field in the base class is contentLayout rather than rootLayout, as the
 * tag-clearing step below shows.
 */
public class SplashBinding extends GuidelinesBaseBinding {

    // View id -> index in the bindings array
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 12 are used without gaps, and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torbetix.R.id.splash_image, 1);
        sViewsWithIds.put(com.torbetix.R.id.imageView3, 2);
        sViewsWithIds.put(com.torbetix.R.id.logo_image_top, 3);
        sViewsWithIds.put(com.torbetix.R.id.form_container, 4);
        sViewsWithIds.put(com.torbetix.R.id.loader, 5);
        sViewsWithIds.put(com.torbetix.R.id.btn_login, 6);
        // Slots 7 to 12 are all cast to Guideline. In the middle constructor they are passed in
        // the order 10, 8, 9, 11, 12, 7, so the top-guideline slot comes last.
        sViewsWithIds.put(com.torbetix.R.id.tubi_tv_controller_guideline_top, 7);
        sViewsWithIds.put(com.torbetix.R.id.tubi_tv_controller_guideline_left, 8);
        sViewsWithIds.put(com.torbetix.R.id.tubi_tv_controller_guideline_right, 9);
        sViewsWithIds.put(com.torbetix.R.id.tubi_tv_controller_guideline_bottom, 10);
        sViewsWithIds.put(com.torbetix.R.id.tubi_tv_controller_guideline_seek_left, 11);
        sViewsWithIds.put(com.torbetix.R.id.tubi_tv_controller_guideline_seek_right, 12);
    }

    // Non-zero while bindings are pending
    public long mDirtyFlags = -1L;

    public SplashBinding(@Nullable final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
        // The array size of 13 is the 12 mapped ids plus the root slot. Unmatched ids leave null
        // slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private SplashBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The first argument is slot 6 cast to Button, and root slot 0 is second, cast to
        // ConstraintLayout. The 13 arguments use every slot from 0 to 12 once.
        this(bindingComponent, root, 0,
                (android.widget.Button) bindings[6],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
                (android.widget.LinearLayout) bindings[4],
                (android.widget.ImageView) bindings[2],
                (android.widget.ProgressBar) bindings[5],
                (android.widget.ImageView) bindings[3],
                (android.widget.ImageView) bindings[1],
                (androidx.constraintlayout.widget.Guideline) bindings[10],
                (androidx.constraintlayout.widget.Guideline) bindings[8],
                (androidx.constraintlayout.widget.Guideline) bindings[9],
                (androidx.constraintlayout.widget.Guideline) bindings[11],
                (androidx.constraintlayout.widget.Guideline) bindings[12],
                (androidx.constraintlayout.widget.Guideline) bindings[7]
        );
    }

    /**
     * Six parameters share the Guideline type, so their positions must match what the base
     * constructor expects; a swap would compile and bind the wrong guideline.
     */
    private SplashBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final int localFieldCount
            , final android.widget.Button Button
            , final androidx.constraintlayout.widget.ConstraintLayout ConstraintLayout
            , final android.widget.LinearLayout LinearLayout
            , final android.widget.ImageView ImageView
            , final android.widget.ProgressBar ProgressBar
            , final android.widget.ImageView ImageView1
            , final android.widget.ImageView ImageView2
            , final androidx.constraintlayout.widget.Guideline Guideline
            , final androidx.constraintlayout.widget.Guideline Guideline1
            , final androidx.constraintlayout.widget.Guideline Guideline2
            , final androidx.constraintlayout.widget.Guideline Guideline3
            , final androidx.constraintlayout.widget.Guideline Guideline4
            , final androidx.constraintlayout.widget.Guideline Guideline5
    ) {
        super(bindingComponent, root, localFieldCount
                , Button
                , ConstraintLayout
                , LinearLayout
                , ImageView
                , ProgressBar
                , ImageView1
                , ImageView2
                , Guideline
                , Guideline1
                , Guideline2
                , Guideline3
                , Guideline4
                , Guideline5
        );
        // Clears the tag on the root, which is held in contentLayout here, so that setRootTag can
        // store this binding on the root view.
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag is written under the lock that hasPendingBindings and executeBindings also
            // take.
            mDirtyFlags = 0x1L;
        }
        // Asks the library to schedule executeBindings after the flag is set.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Both -1 and 1 count as pending, and only 0 does not.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no rebind is requested.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variableId, and the value is not stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears the flag as the entire rebind.
            mDirtyFlags = 0;
        }
    }
}
