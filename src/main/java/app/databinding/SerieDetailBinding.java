/*
 * Binds an inflated detail screen layout by collecting 45 id-tagged views and the root in one
 * mapBindings walk, then passing them, cast to their types, to the base binding class. The public
 * constructor builds the slot array from the static id table. The middle constructor reorders the
 * slots into the base constructor's parameter order, and the last constructor tags the root and
 * marks the binding dirty. mDirtyFlags, guarded by the instance lock, is the only state:
 * invalidateAll sets it, executeBindings clears it and hasPendingBindings tests it. No variables
 * or observable fields are bound.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The base class keeps the views, and this class contributes the table, the casts and the pending
 * flag.
 */
public class SerieDetailBinding extends MovieDetailsBaseBinding {

    // View id -> index in the bindings array
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The table is built once per class load and shared by all instances. Slots 1 to 45 are
        // used without gaps, and slot 0 is reserved for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torbetix.R.id.appbar, 1);
        sViewsWithIds.put(com.torbetix.R.id.toolbar, 2);
        // The back button id is slot 3 here, cast to ImageView, while the detail binding in
        // MovieDetailBinding4 gives the same id slot 7. Slot numbers are local to each binding's
        // table.
        sViewsWithIds.put(com.torbetix.R.id.backbutton, 3);
        sViewsWithIds.put(com.torbetix.R.id.serie_name, 4);
        sViewsWithIds.put(com.torbetix.R.id.serieCoordinator, 5);
        sViewsWithIds.put(com.torbetix.R.id.image_movie_poster, 6);
        // floating_comment_icon is slot 7 and is cast to FloatingActionButton here, while
        // MovieDetailBinding4 casts its slot for the same id to LinearLayout. Each binding casts
        // according to its own layout.
        sViewsWithIds.put(com.torbetix.R.id.floating_comment_icon, 7);
        // Slot 8 is cast to a plain ScrollView, whereas the upcoming binding casts its scrollView
        // slot to NestedScrollView.
        sViewsWithIds.put(com.torbetix.R.id.scrollView, 8);
        sViewsWithIds.put(com.torbetix.R.id.topResume, 9);
        sViewsWithIds.put(com.torbetix.R.id.resumePlay, 10);
        sViewsWithIds.put(com.torbetix.R.id.resumePlayTitle, 11);
        sViewsWithIds.put(com.torbetix.R.id.timeRemaning, 12);
        sViewsWithIds.put(com.torbetix.R.id.linear_resume_progress_bar, 13);
        // Slots 14 and 36 are both cast to ProgressBar. Slot 13, from a similarly named id, is
        // cast to LinearLayout instead.
        sViewsWithIds.put(com.torbetix.R.id.resume_progress_bar, 14);
        sViewsWithIds.put(com.torbetix.R.id.serieTitle, 15);
        sViewsWithIds.put(com.torbetix.R.id.rating_bar, 16);
        sViewsWithIds.put(com.torbetix.R.id.view_movie_views, 17);
        sViewsWithIds.put(com.torbetix.R.id.view_movie_rating, 18);
        sViewsWithIds.put(com.torbetix.R.id.mrelease, 19);
        sViewsWithIds.put(com.torbetix.R.id.dot_genre, 20);
        sViewsWithIds.put(com.torbetix.R.id.mgenres, 21);
        sViewsWithIds.put(com.torbetix.R.id.mseason, 22);
        sViewsWithIds.put(com.torbetix.R.id.serieOverview, 23);
        sViewsWithIds.put(com.torbetix.R.id.RecycleViewTrailerLayout, 24);
        // Slot 25 is cast to Button here, while MovieDetailBinding4 casts the same id to
        // LinearLayout.
        sViewsWithIds.put(com.torbetix.R.id.ButtonPlayTrailer, 25);
        sViewsWithIds.put(com.torbetix.R.id.maxNativeAds, 26);
        sViewsWithIds.put(com.torbetix.R.id.fl_adplaceholder, 27);
        sViewsWithIds.put(com.torbetix.R.id.favoriteIcon, 28);
        sViewsWithIds.put(com.torbetix.R.id.report, 29);
        sViewsWithIds.put(com.torbetix.R.id.shareIcon, 30);
        // Slots 31, 32 and 35 are all cast to RecyclerView. Their order in the base constructor
        // call is 31, then 35, then 32, and swapping same-typed arguments would compile but bind
        // the wrong list.
        sViewsWithIds.put(com.torbetix.R.id.recycler_view_cast_movie_detail, 31);
        sViewsWithIds.put(com.torbetix.R.id.rv_mylike, 32);
        sViewsWithIds.put(com.torbetix.R.id.related_not_found, 33);
        // Slot 34 is cast to a third-party spinner view type, which must be present at runtime.
        sViewsWithIds.put(com.torbetix.R.id.planets_spinner, 34);
        sViewsWithIds.put(com.torbetix.R.id.recycler_view_episodes, 35);
        sViewsWithIds.put(com.torbetix.R.id.progress_bar, 36);
        // Slots 37 to 45 are banner containers and are cast to FrameLayout, LinearLayout,
        // RelativeLayout or library banner types.
        sViewsWithIds.put(com.torbetix.R.id.maxAdView, 37);
        sViewsWithIds.put(com.torbetix.R.id.ad_view_container, 38);
        sViewsWithIds.put(com.torbetix.R.id.banner_container, 39);
        sViewsWithIds.put(com.torbetix.R.id.unity_banner_view_container, 40);
        sViewsWithIds.put(com.torbetix.R.id.VungleBannerContainerIron, 41);
        sViewsWithIds.put(com.torbetix.R.id.startAppBanner, 42);
        sViewsWithIds.put(com.torbetix.R.id.appodealBannerView, 43);
        sViewsWithIds.put(com.torbetix.R.id.bannerAppNext, 44);
        // Slot 45 is the highest in the table, giving the array size of 46 used in the public
        // constructor.
        sViewsWithIds.put(com.torbetix.R.id.bannerContainerIron, 45);
    }

    // Non-zero while bindings are pending
    public long mDirtyFlags = -1L;

    /**
     * Takes an already inflated root. All views are located inside mapBindings before the base
     * constructor runs.
     */
    public SerieDetailBinding(@Nullable final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
        // The size of 46 is the 45 mapped ids plus the root slot. Ids missing from the view tree
        // leave their slots null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, null, sViewsWithIds));
    }

    private SerieDetailBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The first argument is slot 25 cast to Button, and root slot 0 is the eleventh, cast to
        // ConstraintLayout. The 46 arguments use every slot from 0 to 45 exactly once, and a wrong
        // view type in the layout throws ClassCastException here.
        this(bindingComponent, root, 0,
                (android.widget.Button) bindings[25],
                (android.widget.LinearLayout) bindings[24],
                (android.widget.FrameLayout) bindings[41],
                (android.widget.FrameLayout) bindings[38],
                (com.google.android.material.appbar.AppBarLayout) bindings[1],
                (com.appodeal.ads.BannerView) bindings[43],
                (android.widget.ImageView) bindings[3],
                (com.appnext.banners.BannerView) bindings[44],
                (android.widget.LinearLayout) bindings[39],
                (android.widget.FrameLayout) bindings[45],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
                (android.widget.TextView) bindings[20],
                (android.widget.ImageView) bindings[28],
                (android.widget.FrameLayout) bindings[27],
                (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[7],
                (com.torbetix.util.GridItemImageView) bindings[6],
                (android.widget.LinearLayout) bindings[13],
                (android.widget.FrameLayout) bindings[37],
                (android.widget.FrameLayout) bindings[26],
                (android.widget.TextView) bindings[21],
                (android.widget.TextView) bindings[19],
                (android.widget.TextView) bindings[22],
                (com.chivorn.smartmaterialspinner.SmartMaterialSpinner) bindings[34],
                (android.widget.ProgressBar) bindings[36],
                (androidx.appcompat.widget.AppCompatRatingBar) bindings[16],
                (androidx.recyclerview.widget.RecyclerView) bindings[31],
                (androidx.recyclerview.widget.RecyclerView) bindings[35],
                (android.widget.LinearLayout) bindings[33],
                (android.widget.ImageView) bindings[29],
                (android.widget.LinearLayout) bindings[10],
                (android.widget.TextView) bindings[11],
                (android.widget.ProgressBar) bindings[14],
                (androidx.recyclerview.widget.RecyclerView) bindings[32],
                (android.widget.ScrollView) bindings[8],
                (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[5],
                (android.widget.TextView) bindings[4],
                (android.widget.TextView) bindings[23],
                (android.widget.TextView) bindings[15],
                (android.widget.ImageView) bindings[30],
                (com.startapp.sdk.ads.banner.Banner) bindings[42],
                (android.widget.TextView) bindings[12],
                (androidx.appcompat.widget.Toolbar) bindings[2],
                (android.widget.LinearLayout) bindings[9],
                (android.widget.RelativeLayout) bindings[40],
                (android.widget.TextView) bindings[18],
                (android.widget.TextView) bindings[17]
        );
    }

    /**
     * The 46 views are forwarded positionally. Eleven parameters are TextView, so reordering
     * same-typed parameters is not caught by the compiler.
     */
    private SerieDetailBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final int localFieldCount
            , final android.widget.Button Button
            , final android.widget.LinearLayout LinearLayout
            , final android.widget.FrameLayout FrameLayout
            , final android.widget.FrameLayout FrameLayout1
            , final com.google.android.material.appbar.AppBarLayout AppBarLayout
            , final com.appodeal.ads.BannerView BannerView
            , final android.widget.ImageView ImageView
            , final com.appnext.banners.BannerView BannerView1
            , final android.widget.LinearLayout LinearLayout1
            , final android.widget.FrameLayout FrameLayout2
            , final androidx.constraintlayout.widget.ConstraintLayout ConstraintLayout
            , final android.widget.TextView TextView
            , final android.widget.ImageView ImageView1
            , final android.widget.FrameLayout FrameLayout3
            , final com.google.android.material.floatingactionbutton.FloatingActionButton FloatingActionButton
            , final com.torbetix.util.GridItemImageView GridItemImageView
            , final android.widget.LinearLayout LinearLayout2
            , final android.widget.FrameLayout FrameLayout4
            , final android.widget.FrameLayout FrameLayout5
            , final android.widget.TextView TextView1
            , final android.widget.TextView TextView2
            , final android.widget.TextView TextView3
            , final com.chivorn.smartmaterialspinner.SmartMaterialSpinner SmartMaterialSpinner
            , final android.widget.ProgressBar ProgressBar
            , final androidx.appcompat.widget.AppCompatRatingBar AppCompatRatingBar
            , final androidx.recyclerview.widget.RecyclerView RecyclerView
            , final androidx.recyclerview.widget.RecyclerView RecyclerView1
            , final android.widget.LinearLayout LinearLayout3
            , final android.widget.ImageView ImageView2
            , final android.widget.LinearLayout LinearLayout4
            , final android.widget.TextView TextView4
            , final android.widget.ProgressBar ProgressBar1
            , final androidx.recyclerview.widget.RecyclerView RecyclerView2
            , final android.widget.ScrollView ScrollView
            , final androidx.coordinatorlayout.widget.CoordinatorLayout CoordinatorLayout
            , final android.widget.TextView TextView5
            , final android.widget.TextView TextView6
            , final android.widget.TextView TextView7
            , final android.widget.ImageView ImageView3
            , final com.startapp.sdk.ads.banner.Banner Banner
            , final android.widget.TextView TextView8
            , final androidx.appcompat.widget.Toolbar Toolbar
            , final android.widget.LinearLayout LinearLayout5
            , final android.widget.RelativeLayout RelativeLayout
            , final android.widget.TextView TextView9
            , final android.widget.TextView TextView10
    ) {
        // localFieldCount is 0 because no observable fields are tracked.
        super(bindingComponent, root, localFieldCount
                , Button
                , LinearLayout
                , FrameLayout
                , FrameLayout1
                , AppBarLayout
                , BannerView
                , ImageView
                , BannerView1
                , LinearLayout1
                , FrameLayout2
                , ConstraintLayout
                , TextView
                , ImageView1
                , FrameLayout3
                , FloatingActionButton
                , GridItemImageView
                , LinearLayout2
                , FrameLayout4
                , FrameLayout5
                , TextView1
                , TextView2
                , TextView3
                , SmartMaterialSpinner
                , ProgressBar
                , AppCompatRatingBar
                , RecyclerView
                , RecyclerView1
                , LinearLayout3
                , ImageView2
                , LinearLayout4
                , TextView4
                , ProgressBar1
                , RecyclerView2
                , ScrollView
                , CoordinatorLayout
                , TextView5
                , TextView6
                , TextView7
                , ImageView3
                , Banner
                , TextView8
                , Toolbar
                , LinearLayout5
                , RelativeLayout
                , TextView9
                , TextView10
        );
        // Clears the inflated root's tag so that setRootTag can store this binding there.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, after the base class holds every view, so the scheduled pass finds the
        // binding dirty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This lock is shared with hasPendingBindings and executeBindings, so all three see one
        // consistent flag.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings through the library rather than running it here. The call is
        // made after the lock is released.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value means pending, which covers both the -1 initial value and the 1
            // set by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, the answer is always that no rebind is needed.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variableId without keeping the variable.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so the rebind consists only of clearing the flag.
            mDirtyFlags = 0;
        }
    }
}
