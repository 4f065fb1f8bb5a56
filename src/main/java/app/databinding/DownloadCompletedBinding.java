/*
 * Binds the completed-downloads screen: the constructor maps the layout's views into slots, hands
 * them to the superclass and marks everything dirty so that a first binding pass runs. The only
 * state its methods share is dirtyFlags, which is read and written under the instance lock.
 * invalidateAll sets bit 1 and requests a rebind. executeBindings takes and clears the flags, and
 * when bit 1 was set it gives the download list a bottom padding of fab_margin plus fab_size. No
 * variables or observable fields are kept, so that padding is the only value this binding ever
 * writes to a view.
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
import androidx.databinding.adapters.ViewBindingAdapter;

import com.torbetix.R;
import com.torbetix.ui.downloadmanager.ui.customview.EmptyRecyclerView;

public class DownloadCompletedBinding extends AbstractDownloadCompletedBinding  {

    /**
     * Maps layout view ids to slots of the array that mapBindings fills. Slot 0 is the root, and
     * slot 1 has no entry here, so the list is reached through its layout tag.
     */
    @Nullable
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.noResults, 2);
        viewIdMap.put(R.id.fragment_title_download_completed, 3);
        viewIdMap.put(R.id.message_completed_downloads_empty, 4);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to bit 1 before any
     * pass can run.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final FrameLayout rootFrame;

    public DownloadCompletedBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5,
                null, viewIdMap));
    }

    private DownloadCompletedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (TextView) bindings[3],
                (TextView) bindings[4],
                (LinearLayout) bindings[2],
                (EmptyRecyclerView) bindings[1]);
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        // The list was located by its tag, so the tag is cleared once it has been mapped.
        this.downloadList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int i, Object o, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int i, @Nullable Object o) {
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Example: with fab_size at 56dp and fab_margin at 16dp, the list gets 72dp of bottom
        // padding; getDimension returns pixels for the screen density.
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means that an invalidateAll racing with this
            // pass sets fresh flags and requests another pass instead of having its flags wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        if ((dirtyFlags & 0x1L) != 0) {
            // read @dimen/fab_size
            float fabSize = this.downloadList.getResources().getDimension(R.dimen.fab_size);
            // read @dimen/fab_margin
            float fabMargin = this.downloadList.getResources().getDimension(R.dimen.fab_margin);
            ViewBindingAdapter.setPaddingBottom(this.downloadList, fabMargin + fabSize);
        }
    }
}
