/*
 * Binds the episode-row layout and writes no view itself. The static table maps eleven view ids to
 * array slots. The public constructor has the base class walk the inflated tree into an array, and
 * the private constructor casts each slot and hands the views to EpisodeItemBinding2, keeping the
 * root FrameLayout here as mboundView0. A long of dirty bits is guarded by synchronized blocks:
 * invalidateAll sets it and asks for a rebind, hasPendingBindings reports whether it is nonzero,
 * and executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class EpisodeItemBindingImpl extends EpisodeItemBinding2  {

    /**
     * Id-to-slot table read by mapBindings; every slot number here must stay below the array
     * length passed in the public constructor, which is 12.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 11; slot 0 is the root FrameLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.torbetix.R.id.epLayout, 1);
        sViewsWithIds.put(com.torbetix.R.id.epcover, 2);
        sViewsWithIds.put(com.torbetix.R.id.resume_progress_bar, 3);
        sViewsWithIds.put(com.torbetix.R.id.mPlay, 4);
        sViewsWithIds.put(com.torbetix.R.id.PlayButtonIcon, 5);
        sViewsWithIds.put(com.torbetix.R.id.epoverview, 6);
        sViewsWithIds.put(com.torbetix.R.id.epnumber, 7);
        sViewsWithIds.put(com.torbetix.R.id.eptitle, 8);
        sViewsWithIds.put(com.torbetix.R.id.timeRemaning, 9);
        sViewsWithIds.put(com.torbetix.R.id.downloadEpisode, 10);
        sViewsWithIds.put(com.torbetix.R.id.miniPlay, 11);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x1, and
     * executeBindings resets it to 0.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public EpisodeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: root plus eleven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private EpisodeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow EpisodeItemBinding2's parameter order: slot 5 first, then 1, 2, 7, 6, 8, 4,
        // 3, 9, 10, 11.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.ImageButton) bindings[11]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's plain tag before setRootTag attaches this binding to the root, so the
        // binding can later be fetched from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last so the first scheduled rebind sees a fully built object.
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
