/*
 * Wraps an episode list item by mapping seven views into slots and passing them to the superclass,
 * with the root ConstraintLayout in slot 0. The class keeps no variables and observes no fields.
 * invalidateAll sets dirtyFlags to 1 and requests a rebind, and executeBindings only resets the
 * flags, so a binding pass changes nothing on screen and hasPendingBindings turns false once a
 * pass has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.torbetix.R;

public class EpisodeItemBinding extends AbstractEpisodeItemBinding  {

    @Nullable
    public static final SparseIntArray viewIdMap;
    static {
        // Slots 1 to 6 come from these ids and slot 0 is the root.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.cardView, 1);
        viewIdMap.put(R.id.epcover, 2);
        viewIdMap.put(R.id.resume_progress_bar, 3);
        viewIdMap.put(R.id.downloadEpisode, 4);
        viewIdMap.put(R.id.eptitle, 5);
        viewIdMap.put(R.id.epoverview, 6);
    }

    public long dirtyFlags = -1L;

    public EpisodeItemBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7,
                null, viewIdMap));
    }

    private EpisodeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes views in its own parameter order, not in slot order: card, download
        // button, root, cover, overview, title, then progress bar. Swapping two arguments of the
        // same type would still compile but would wire the wrong views.
        super(bindingComponent, root, 0,
                (FrameLayout) bindings[1],
                (ImageButton) bindings[4],
                (ConstraintLayout) bindings[0],
                (ImageView) bindings[2],
                (TextView) bindings[6],
                (TextView) bindings[5],
                (ProgressBar) bindings[3]);
        // The root was found through its layout tag; clearing the tag leaves it null for later
        // use.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so that it can be looked up from the view.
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

    /**
     * Nothing is bound here, so the pass only marks the binding clean.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
