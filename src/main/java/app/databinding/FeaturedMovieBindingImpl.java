/*
 * Populates FeaturedMovieBinding from an inflated featured-card layout. The static sViewsWithIds
 * table gives each of 22 view ids a slot from 1 to 22. mapBindings fills a 23-slot array with the
 * root at 0, and the private constructor casts each slot and passes it in the superclass's
 * parameter order. With no variables or observed fields, binding only sets and clears mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torbetix.R;

public class FeaturedMovieBindingImpl extends FeaturedMovieBinding {

    /**
     * Maps a view id to a slot index. Indices must stay unique and below the slot count passed to
     * mapBindings; otherwise one view overwrites another or the write falls outside the array.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_movie_image, 1);
        sViewsWithIds.put(R.id.stickbar_layout, 2);
        sViewsWithIds.put(R.id.tv_shows_tv, 3);
        sViewsWithIds.put(R.id.movies_tv, 4);
        sViewsWithIds.put(R.id.categories_tv, 5);
        sViewsWithIds.put(R.id.custom_ad_featured, 6);
        sViewsWithIds.put(R.id.selected_genre, 7);
        sViewsWithIds.put(R.id.miniPoster, 8);
        sViewsWithIds.put(R.id.view_islive, 9);
        sViewsWithIds.put(R.id.btn_premuim, 10);
        sViewsWithIds.put(R.id.movietitle, 11);
        sViewsWithIds.put(R.id.featuted_main_info, 12);
        sViewsWithIds.put(R.id.linearInfoTrailer, 13);
        sViewsWithIds.put(R.id.view_movie_rating, 14);
        sViewsWithIds.put(R.id.textMovieRelease, 15);
        sViewsWithIds.put(R.id.mgenres, 16);
        sViewsWithIds.put(R.id.movie_premuim, 17);
        sViewsWithIds.put(R.id.info_trailer, 18);
        sViewsWithIds.put(R.id.PlayButtonIcon, 19);
        sViewsWithIds.put(R.id.add_to_list_button, 20);
        sViewsWithIds.put(R.id.addToFavorite, 21);
        sViewsWithIds.put(R.id.linearAddFavorite, 22);
    }

    public FeaturedMovieBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the root slot plus the 22 table entries, so adding an id means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, null, sViewsWithIds));
    }
    private FeaturedMovieBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass parameters, not slot numbers. For example, playButtonIcon
        // receives slot 19 (PlayButtonIcon), movieImage receives slot 1 (item_movie_image) and
        // rootLayout receives slot 0, the root FrameLayout.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.Button) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[18]
            , (com.torbetix.util.GridItemImageView) bindings[1]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (com.torbetix.util.GridItemImageView) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            );
        // Clears the root's tag once mapBindings has read it, and setRootTag then stores this
        // binding on the root for later lookup.
        this.rootLayout.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and value without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only the dirty bits are reset and no view is written, so hasPendingBindings reports
        // false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
