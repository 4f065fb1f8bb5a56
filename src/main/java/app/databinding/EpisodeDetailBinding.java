/*
 * Binds an episode detail layout rooted in a FrameLayout, kept as rootLayout, with the views
 * epLayout, epcover, mPlay, view_islive, eptitle and epoverview inside. A six-entry id table tells
 * mapBindings which array slot each child fills, and the private constructor casts the slots into
 * the base class. The only state is a dirty flag under the instance lock: invalidateAll sets it
 * and requests a rebind, executeBindings clears it, and no variables are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torbetix.R;

public class EpisodeDetailBinding extends EpisodeDetailBindingBase {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    public final FrameLayout rootLayout;

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.epLayout, 1);
        sViewsWithIds.put(R.id.epcover, 2);
        sViewsWithIds.put(R.id.mPlay, 3);
        sViewsWithIds.put(R.id.view_islive, 4);
        sViewsWithIds.put(R.id.eptitle, 5);
        sViewsWithIds.put(R.id.epoverview, 6);
    }

    public EpisodeDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private EpisodeDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The arguments are not in slot order; for example, slot 6 is passed before slot 5, so
        // each argument must stay where the base constructor expects it.
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[1]
                , (ImageView) bindings[2]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                , (LinearLayout) bindings[3]
                , (TextView) bindings[4]
                );
        this.rootLayout = (FrameLayout) bindings[0];
        // Needs the assignment above, because an empty slot 0 would make this call throw
        // NullPointerException.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending: the initial -1L, with all bits set, or the 1L
            // set by invalidateAll.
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
