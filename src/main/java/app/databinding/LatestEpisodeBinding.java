/*
 * Binds a latest episode list item whose root is a CardView. A fourteen-entry id table gives
 * mapBindings the slot for each image, text, layout and rating bar view, and the private
 * constructor casts all fifteen slots, root included, into the base class. Instead of clearing a
 * tag with null, it sets a fixed tag string on the base class's root field, then registers the
 * binding on the root view and marks it dirty. The dirty flag under the instance lock is the only
 * state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torbetix.R;

public class LatestEpisodeBinding extends LatestEpisodeBindingBase {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.cardView, 1);
        sViewsWithIds.put(R.id.itemMovieImage, 2);
        sViewsWithIds.put(R.id.substitle, 3);
        // This is the same R class as the import, written in full; what counts is the slot, 4,
        // which becomes a LinearLayout argument.
        sViewsWithIds.put(com.torbetix.R.id.info, 4);
        sViewsWithIds.put(R.id.movienewtiter, 5);
        sViewsWithIds.put(R.id.movienewseasons, 6);
        sViewsWithIds.put(R.id.movienewgenres, 7);
        sViewsWithIds.put(R.id.movietitle, 8);
        sViewsWithIds.put(R.id.mgenres, 9);
        sViewsWithIds.put(R.id.view_movie_rating, 10);
        sViewsWithIds.put(R.id.rating_bar, 11);
        sViewsWithIds.put(R.id.linearrating, 12);
        sViewsWithIds.put(R.id.epoverview, 13);
        sViewsWithIds.put(R.id.info_serie, 14);
    }

    public LatestEpisodeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size is 15: root slot 0 plus table slots 1 to 14.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private LatestEpisodeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Slot 0 goes as the thirteenth argument, and slots 1 and 0 are both CardViews, so
        // swapping them would still compile.
        super(bindingComponent, root, 0
                , (CardView) bindings[1]
                , (TextView) bindings[13]
                , (LinearLayout) bindings[4]
                , (ImageView) bindings[14]
                , (ImageView) bindings[2]
                , (LinearLayout) bindings[12]
                , (TextView) bindings[9]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[8]
                , (AppCompatRatingBar) bindings[11]
                , (CardView) bindings[0]
                , (TextView) bindings[3]
                , (TextView) bindings[10]
                );
        // this.root names a field of the base type, not the root parameter that setRootTag
        // receives on the next line.
        this.root.setTag("layout/item_lastest_episodes");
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
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only the flag is reset, and no view is written.
            mDirtyFlags = 0;
        }
    }
}
