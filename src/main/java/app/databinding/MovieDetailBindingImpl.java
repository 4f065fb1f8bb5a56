/*
 * Binds the movie-detail layout. A static table maps thirty-three view ids to slots 1 to 33, and
 * the public constructor has mapBindings gather the inflated views into a 34-slot array. The
 * private constructor casts each slot and passes it to MovieDetailBinding3 in that class's
 * parameter order, with the root ConstraintLayout from slot 0 as the tenth view argument.
 * invalidateAll marks bit 0x1 and requests a rebind, hasPendingBindings checks for a nonzero
 * value, and executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MovieDetailBindingImpl extends MovieDetailBinding3  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers do not follow the superclass parameter order; the private constructor picks
        // each slot by number, so renumbering an entry here means changing the matching cast index
        // too.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.torbetix.R.id.myCoordinatorLayout, 1);
        sViewsWithIds.put(com.torbetix.R.id.image_movie_poster, 2);
        sViewsWithIds.put(com.torbetix.R.id.item_detail_container, 3);
        sViewsWithIds.put(com.torbetix.R.id.resumeLinear, 4);
        sViewsWithIds.put(com.torbetix.R.id.epResumeTitle, 5);
        sViewsWithIds.put(com.torbetix.R.id.timeRemaning, 6);
        sViewsWithIds.put(com.torbetix.R.id.resumePlayProgress, 7);
        sViewsWithIds.put(com.torbetix.R.id.resume_progress_bar, 8);
        sViewsWithIds.put(com.torbetix.R.id.movie_premuim, 9);
        sViewsWithIds.put(com.torbetix.R.id.text_movie_title, 10);
        sViewsWithIds.put(com.torbetix.R.id.view_movie_views, 11);
        sViewsWithIds.put(com.torbetix.R.id.mgenres, 12);
        sViewsWithIds.put(com.torbetix.R.id.text_overview_label, 13);
        sViewsWithIds.put(com.torbetix.R.id.maxNativeAds, 14);
        sViewsWithIds.put(com.torbetix.R.id.fl_adplaceholder, 15);
        sViewsWithIds.put(com.torbetix.R.id.favoriteIcon, 16);
        sViewsWithIds.put(com.torbetix.R.id.PlayButtonIcon, 17);
        sViewsWithIds.put(com.torbetix.R.id.shareIcon, 18);
        sViewsWithIds.put(com.torbetix.R.id.rv_mylike, 19);
        sViewsWithIds.put(com.torbetix.R.id.related_not_found, 20);
        sViewsWithIds.put(com.torbetix.R.id.backbutton, 21);
        sViewsWithIds.put(com.torbetix.R.id.report, 22);
        sViewsWithIds.put(com.torbetix.R.id.progress_bar, 23);
        sViewsWithIds.put(com.torbetix.R.id.maxAdView, 24);
        sViewsWithIds.put(com.torbetix.R.id.ad_view_container, 25);
        sViewsWithIds.put(com.torbetix.R.id.banner_container, 26);
        sViewsWithIds.put(com.torbetix.R.id.startAppBanner, 27);
        sViewsWithIds.put(com.torbetix.R.id.unity_banner_view_container, 28);
        sViewsWithIds.put(com.torbetix.R.id.appodealBannerView, 29);
        sViewsWithIds.put(com.torbetix.R.id.VungleBannerContainerIron, 30);
        sViewsWithIds.put(com.torbetix.R.id.bannerAppNext, 31);
        sViewsWithIds.put(com.torbetix.R.id.bannerContainerIron, 32);
        sViewsWithIds.put(com.torbetix.R.id.bottom_sheet, 33);
    }
    /**
     * All bits set at first; invalidateAll in the constructor narrows this to 0x1 and
     * executeBindings drops it to 0.
     */
    public long mDirtyFlags = -1L;

    public MovieDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 is slot 0 for the root plus slots 1 to 33; the array must be longer than the largest
        // slot number in the table, or that view has nowhere to go.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, null, sViewsWithIds));
    }
    private MovieDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked example: favoriteIcon is in slot 16, cast to ImageView and passed twelfth, so
        // MovieDetailBinding3 stores it as both favoriteIcon and favoriteButton.
        // resume_progress_bar in slot 8 goes twenty-sixth and becomes resumeProgressBar. A view of
        // another type at any mapped id throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[17]
            , (android.widget.FrameLayout) bindings[30]
            , (android.widget.FrameLayout) bindings[25]
            , (com.appodeal.ads.BannerView) bindings[29]
            , (android.widget.ImageView) bindings[21]
            , (com.appnext.banners.BannerView) bindings[31]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.FrameLayout) bindings[32]
            , (android.widget.FrameLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.FrameLayout) bindings[15]
            , (com.torbetix.util.GridItemImageView) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.FrameLayout) bindings[24]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[23]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ProgressBar) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.ImageView) bindings[18]
            , (com.startapp.sdk.ads.banner.Banner) bindings[27]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.TextView) bindings[11]
            );
        // rootLayout already holds slot 0 here, since the super call assigned it; its plain tag is
        // cleared before setRootTag attaches this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after all fields are set, so the rebind it schedules never sees a half-built
        // object.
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
        // Reads the flags under the same lock that invalidateAll and executeBindings use to write
        // them, so a rebind in progress and a new invalidation cannot interleave on the value.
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
