/*
 * Builds a concrete binding by locating views under the inflated root and handing them to
 * ConstraintBaseBinding. It binds no variables: dirtyFlags only records whether a rebind was
 * requested, set by invalidateAll and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torbetix.R;

public class MovieDetailBinding5 extends ConstraintBaseBinding {

    // Maps view ids to their index in the bindings array
    @Nullable
    public static final SparseIntArray viewIdIndexMap = new SparseIntArray();
    /**
     * Any nonzero value means a rebind is pending; the constructor's invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1L;

    static {
        // Slot 0 is left out because mapBindings puts the root there; for example, the view with
        // id loader lands in slot 1 and is passed on as the ProgressBar argument.
        viewIdIndexMap.put(R.id.loader, 1);
        viewIdIndexMap.put(R.id.logo_image_top, 2);
        viewIdIndexMap.put(R.id.form_container, 3);
        viewIdIndexMap.put(R.id.text_movie_title, 4);
        viewIdIndexMap.put(R.id.recycler_profiles, 5);
        viewIdIndexMap.put(R.id.tubi_tv_controller_guideline_top, 6);
        viewIdIndexMap.put(R.id.tubi_tv_controller_guideline_left, 7);
        viewIdIndexMap.put(R.id.tubi_tv_controller_guideline_right, 8);
        viewIdIndexMap.put(R.id.tubi_tv_controller_guideline_bottom, 9);
        viewIdIndexMap.put(R.id.tubi_tv_controller_guideline_seek_left, 10);
        viewIdIndexMap.put(R.id.tubi_tv_controller_guideline_seek_right, 11);
    }

    public MovieDetailBinding5(@Nullable DataBindingComponent component, @NonNull View root) {
        // 12 is the array size: the root plus the eleven mapped ids.
        this(component, root, ViewDataBinding.mapBindings(component, root, 12, null, viewIdIndexMap));
    }

    private MovieDetailBinding5(@Nullable DataBindingComponent component, @NonNull View root, Object[] bindings) {
        // Each cast must match the view type found at that slot, or construction throws
        // ClassCastException.
        super(component, root, 0, (ConstraintLayout) bindings[0], (LinearLayout) bindings[3], (ProgressBar) bindings[1],
                (ImageView) bindings[2], (RecyclerView) bindings[5], (TextView) bindings[4], (Guideline) bindings[9],
                (Guideline) bindings[7], (Guideline) bindings[8], (Guideline) bindings[10], (Guideline) bindings[11],
                (Guideline) bindings[6]);
        rootLayout.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Marks the binding dirty and schedules executeBindings to run later.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object changed, int bitMask) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id without storing it and always returns true.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound; clearing the flags is the whole effect, after which
            // hasPendingBindings returns false.
            dirtyFlags = 0L;
        }
    }
}
