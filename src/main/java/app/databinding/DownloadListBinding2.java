/*
 * Binds the download list layout: a FrameLayout root and an EmptyRecyclerView found by binding
 * tags, plus a LinearLayout and four TextViews found by id. It has no variables or observables.
 * Its single binding runs on the first pass after construction or after any invalidateAll, and
 * gives the recycler view bottom padding equal to the fab_size dimension plus the fab_margin
 * dimension.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.torbetix.R;
import com.torbetix.ui.downloadmanager.ui.customview.EmptyRecyclerView;

public class DownloadListBinding2 extends DownloadsListBindingBase  {

    @Nullable
    public static final SparseIntArray viewIndices;

    static {
        // Ids map to slots 2 to 6; slots 0 and 1, the root and the recycler view, are found
        // through binding tags instead.
        viewIndices = new SparseIntArray();
        viewIndices.put(com.torbetix.R.id.empty_view_download_list, 2);
        viewIndices.put(com.torbetix.R.id.fragment_title_download_completed, 3);
        viewIndices.put(com.torbetix.R.id.fragment_title_download_queue, 4);
        viewIndices.put(com.torbetix.R.id.message_completed_downloads_empty, 5);
        viewIndices.put(com.torbetix.R.id.message_queue_downloads_empty, 6);
    }

    @NonNull
    public final FrameLayout mboundView0;
    /**
     * Starts at -1 so the binding reads as pending; the constructor's invalidateAll narrows it to
     * 1, the only bit executeBindings checks.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    private static Object[] mapViews(DataBindingComponent bindingComponent, View root) {
        // 7 slots: the root, the recycler view and the five id-mapped views; no included layouts.
        return ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIndices);
    }

    public DownloadListBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapViews(bindingComponent, root));
    }

    // Receives the views mapped once by mapViews.
    private DownloadListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing here is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0, (EmptyRecyclerView) bindings[1], (LinearLayout) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6]);
        this.emptyRecyclerView.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 1 is set only by construction or invalidateAll, so the padding is recomputed only
        // then.
        if ((dirtyFlags & 0x1L) != 0) {
            // bottom padding of one FAB size plus its margin
            float dimension = this.emptyRecyclerView.getResources().getDimension(R.dimen.fab_size);
            // getDimension returns pixels, so the padding is in pixels: with fab_size at 168 px
            // and fab_margin at 48 px, the bottom padding becomes 216 px.
            ViewBindingAdapter.setPaddingBottom(this.emptyRecyclerView, this.emptyRecyclerView.getResources().getDimension(R.dimen.fab_margin) + dimension);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 1, the bit that re-runs the padding binding, then schedules the pass.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
}
