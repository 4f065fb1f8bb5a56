/*
 * Binds an episode item layout rooted in a FrameLayout, kept as rootLayout, whose seven child
 * views are found through an id table and handed to EpisodeItemBindingBase. The public constructor
 * collects them with mapBindings. The private one casts each slot, clears the root's tag,
 * registers the binding on the root view and marks everything dirty. No data is bound, and the
 * dirty flag under the instance lock is the only state.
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

public class EpisodeItemBinding3 extends EpisodeItemBindingBase {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    public final FrameLayout rootLayout;

    public long mDirtyFlags = -1L;

    static {
        // For example, R.id.epLayout fills slot 1, which is cast to RelativeLayout and passed as
        // the epLayout argument.
        sViewsWithIds.put(R.id.epLayout, 1);
        sViewsWithIds.put(R.id.epcover, 2);
        sViewsWithIds.put(R.id.mPlay, 3);
        sViewsWithIds.put(R.id.PlayButtonIcon, 4);
        sViewsWithIds.put(R.id.movieName, 5);
        sViewsWithIds.put(R.id.movieGenre, 6);
        sViewsWithIds.put(R.id.epoverview, 7);
    }

    public EpisodeItemBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private EpisodeItemBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The order follows EpisodeItemBindingBase's parameters, so slot 4 (PlayButtonIcon) comes
        // first and slot 7 fourth. A view of another type in a slot throws ClassCastException
        // here.
        super(bindingComponent, root, 0
                , (ImageView) bindings[4]
                , (RelativeLayout) bindings[1]
                , (ImageView) bindings[2]
                , (TextView) bindings[7]
                , (LinearLayout) bindings[3]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                );
        this.rootLayout = (FrameLayout) bindings[0];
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id is accepted and nothing is stored.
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
