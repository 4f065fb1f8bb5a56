/*
 * Binds an inflated detail screen layout by finding its 55 id-tagged views plus the root in one
 * tree walk, then passing them to the base binding class. The public constructor calls mapBindings
 * with the static id table, and the middle constructor casts each slot to its view type in the
 * base constructor's parameter order. The last constructor clears the root tag, stores this
 * binding on the root and marks it dirty. The only state is mDirtyFlags, which invalidateAll sets,
 * executeBindings clears and hasPendingBindings reads, all under the instance lock. There are no
 * variables or observable fields to bind.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The class adds the id table, the casts and the dirty flag; the view fields themselves live in
 * the base class, which has a rootLayout field.
 */
public class MovieDetailBinding4 extends SeriesDetailsBaseBinding {

    // View id -> index in the bindings array
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The table is built once when the class loads and is shared by every instance. Slot
        // numbers 1 to 55 run with no gaps, and slot 0 is left for the root view.
        sViewsWithIds = new android.util.SparseIntArray();
        // The app bar, toolbar and back-arrow ids take slots 1, 2 and 3. The middle constructor
        // casts these to AppBarLayout, Toolbar and ImageView, so the layout must use those types
        // or subclasses for these ids.
        sViewsWithIds.put(com.torbetix.R.id.appbar, 1);
        sViewsWithIds.put(com.torbetix.R.id.toolbar, 2);
        sViewsWithIds.put(com.torbetix.R.id.back_arrowtopic, 3);
        sViewsWithIds.put(com.torbetix.R.id.imageView2, 4);
        sViewsWithIds.put(com.torbetix.R.id.myCoordinatorLayout, 5);
        // Slot 6 is cast to a custom image view type from the app's util package, not to a plain
        // ImageView, so the layout has to inflate that class for this id.
        sViewsWithIds.put(com.torbetix.R.id.image_movie_poster, 6);
        sViewsWithIds.put(com.torbetix.R.id.backbutton, 7);
        sViewsWithIds.put(com.torbetix.R.id.item_detail_container, 8);
        // The progress bar ids here and below take slots 9, 12 and 44, and all three are cast to
        // ProgressBar. Changing any of those views to another type in the layout breaks that cast.
        sViewsWithIds.put(com.torbetix.R.id.resumeProgressCheck, 9);
        sViewsWithIds.put(com.torbetix.R.id.itemMovieImage, 10);
        sViewsWithIds.put(com.torbetix.R.id.resumePlayProgress, 11);
        sViewsWithIds.put(com.torbetix.R.id.resume_progress_bar, 12);
        // Slot 13 is cast to a Lottie animation view, one of several library view types this
        // binding depends on at runtime.
        sViewsWithIds.put(com.torbetix.R.id.resumePlay2, 13);
        sViewsWithIds.put(com.torbetix.R.id.epResumeTitle, 14);
        sViewsWithIds.put(com.torbetix.R.id.timenamemovies, 15);
        sViewsWithIds.put(com.torbetix.R.id.timeRemaning, 16);
        sViewsWithIds.put(com.torbetix.R.id.timenameminute, 17);
        sViewsWithIds.put(com.torbetix.R.id.timename, 18);
        // Slots 14 through 23 are all cast to TextView, so each of these ids must name a TextView
        // or a subclass in the layout.
        sViewsWithIds.put(com.torbetix.R.id.text_movie_title, 19);
        sViewsWithIds.put(com.torbetix.R.id.runtime, 20);
        sViewsWithIds.put(com.torbetix.R.id.mgenres, 21);
        sViewsWithIds.put(com.torbetix.R.id.textMovieRelease, 22);
        sViewsWithIds.put(com.torbetix.R.id.view_movie_rating, 23);
        sViewsWithIds.put(com.torbetix.R.id.rating_bar, 24);
        sViewsWithIds.put(com.torbetix.R.id.resumePlay, 25);
        // An id name can map to different view types in different bindings. PlayButtonIcon is slot
        // 26 and is cast to LinearLayout here, while the episode item binding casts its
        // PlayButtonIcon slot to ImageView. Each binding casts according to its own layout.
        sViewsWithIds.put(com.torbetix.R.id.PlayButtonIcon, 26);
        sViewsWithIds.put(com.torbetix.R.id.PlayText, 27);
        sViewsWithIds.put(com.torbetix.R.id.download_movie, 28);
        sViewsWithIds.put(com.torbetix.R.id.text_overview_label, 29);
        sViewsWithIds.put(com.torbetix.R.id.view_movie_views, 30);
        sViewsWithIds.put(com.torbetix.R.id.resumeLinear, 31);
        sViewsWithIds.put(com.torbetix.R.id.movie_premuim, 32);
        // Slot 33 is the first view passed to the base constructor and is cast to LinearLayout.
        // Slot 24 holds the rating bar and is cast to AppCompatRatingBar.
        sViewsWithIds.put(com.torbetix.R.id.ButtonPlayTrailer, 33);
        sViewsWithIds.put(com.torbetix.R.id.report, 34);
        sViewsWithIds.put(com.torbetix.R.id.shareIcon, 35);
        sViewsWithIds.put(com.torbetix.R.id.floating_comment_icon, 36);
        sViewsWithIds.put(com.torbetix.R.id.favoriteIcon, 37);
        sViewsWithIds.put(com.torbetix.R.id.maxNativeAds, 38);
        sViewsWithIds.put(com.torbetix.R.id.fl_adplaceholder, 39);
        // Slot 40 is cast to TabLayout, and slots 41 and 42 are both cast to RecyclerView. Because
        // those two share a type, swapping their positions in the call would still compile but
        // would hand the base class the wrong list.
        sViewsWithIds.put(com.torbetix.R.id.menus_tab_layout, 40);
        sViewsWithIds.put(com.torbetix.R.id.recycler_view_cast_movie_detail, 41);
        sViewsWithIds.put(com.torbetix.R.id.rv_mylike, 42);
        sViewsWithIds.put(com.torbetix.R.id.related_not_found, 43);
        sViewsWithIds.put(com.torbetix.R.id.progress_bar, 44);
        // Slots 45 to 54 are cast to a mix of FrameLayout, RelativeLayout, LinearLayout and
        // third-party banner view types. Those library classes must be present at runtime for the
        // casts to resolve.
        sViewsWithIds.put(com.torbetix.R.id.maxAdView, 45);
        sViewsWithIds.put(com.torbetix.R.id.ad_view_container, 46);
        sViewsWithIds.put(com.torbetix.R.id.adcolony_ad_container, 47);
        sViewsWithIds.put(com.torbetix.R.id.VungleBannerContainerIron, 48);
        sViewsWithIds.put(com.torbetix.R.id.bannerContainerIron, 49);
        sViewsWithIds.put(com.torbetix.R.id.banner_container, 50);
        sViewsWithIds.put(com.torbetix.R.id.startAppBanner, 51);
        sViewsWithIds.put(com.torbetix.R.id.unity_banner_view_container, 52);
        sViewsWithIds.put(com.torbetix.R.id.appodealBannerView, 53);
        sViewsWithIds.put(com.torbetix.R.id.bannerAppNext, 54);
        // Slot 55 is the highest in the table, which is why the array size passed to mapBindings
        // is 56. Adding a slot means raising that size as well.
        sViewsWithIds.put(com.torbetix.R.id.bottom_sheet, 55);
    }

    // Non-zero while bindings are pending
    public long mDirtyFlags = -1L;

    /**
     * This is the only public constructor, and it takes an already inflated root. Every view
     * lookup happens inside mapBindings before any field is set.
     */
    public MovieDetailBinding4(@Nullable final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
        // mapBindings walks the view tree under root once and puts each view whose id is in the
        // table into its slot. The count of 56 is the 55 ids plus the root; a slot with no
        // matching view stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 56, null, sViewsWithIds));
    }

    /**
     * This constructor exists only to cast the raw Object slots before the base constructor runs.
     */
    private MovieDetailBinding4(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The order follows the base constructor's parameters. For example, the first argument is
        // slot 33 cast to LinearLayout, and the fifteenth is root slot 0 cast to ConstraintLayout.
        // The 56 arguments use every slot from 0 to 55 exactly once.
        this(bindingComponent, root, 0,
                (android.widget.LinearLayout) bindings[33],
                (android.widget.LinearLayout) bindings[26],
                (android.widget.TextView) bindings[27],
                (android.widget.FrameLayout) bindings[48],
                (android.widget.FrameLayout) bindings[46],
                (android.widget.RelativeLayout) bindings[47],
                (com.google.android.material.appbar.AppBarLayout) bindings[1],
                (com.appodeal.ads.BannerView) bindings[53],
                (android.widget.ImageView) bindings[3],
                (android.widget.ImageView) bindings[7],
                (com.appnext.banners.BannerView) bindings[54],
                (android.widget.LinearLayout) bindings[50],
                (android.widget.FrameLayout) bindings[49],
                (android.widget.FrameLayout) bindings[55],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
                (android.widget.LinearLayout) bindings[28],
                (android.widget.TextView) bindings[14],
                (android.widget.ImageView) bindings[37],
                (android.widget.FrameLayout) bindings[39],
                (android.widget.LinearLayout) bindings[36],
                (com.torbetix.util.GridItemImageView) bindings[6],
                (android.widget.ImageView) bindings[4],
                (androidx.core.widget.NestedScrollView) bindings[8],
                (android.widget.ImageView) bindings[10],
                (android.widget.FrameLayout) bindings[45],
                (android.widget.FrameLayout) bindings[38],
                (com.google.android.material.tabs.TabLayout) bindings[40],
                (android.widget.TextView) bindings[21],
                (android.widget.TextView) bindings[32],
                (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[5],
                (android.widget.ProgressBar) bindings[44],
                (androidx.appcompat.widget.AppCompatRatingBar) bindings[24],
                (androidx.recyclerview.widget.RecyclerView) bindings[41],
                (android.widget.LinearLayout) bindings[43],
                (android.widget.LinearLayout) bindings[34],
                (android.widget.LinearLayout) bindings[31],
                (android.widget.LinearLayout) bindings[25],
                (com.airbnb.lottie.LottieAnimationView) bindings[13],
                (android.widget.LinearLayout) bindings[11],
                (android.widget.ProgressBar) bindings[12],
                (android.widget.ProgressBar) bindings[9],
                (android.widget.TextView) bindings[20],
                (androidx.recyclerview.widget.RecyclerView) bindings[42],
                (android.widget.LinearLayout) bindings[35],
                (com.startapp.sdk.ads.banner.Banner) bindings[51],
                (android.widget.TextView) bindings[22],
                (android.widget.TextView) bindings[19],
                (android.widget.TextView) bindings[29],
                (android.widget.TextView) bindings[16],
                (android.widget.TextView) bindings[18],
                (android.widget.TextView) bindings[17],
                (android.widget.TextView) bindings[15],
                (androidx.appcompat.widget.Toolbar) bindings[2],
                (android.widget.RelativeLayout) bindings[52],
                (android.widget.TextView) bindings[23],
                (android.widget.TextView) bindings[30]
        );
    }

    /**
     * The 56 view parameters are forwarded positionally. Many share a type, such as the 14
     * TextView parameters, so the compiler cannot catch a reordering between same-typed views.
     */
    private MovieDetailBinding4(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final int localFieldCount
            , final android.widget.LinearLayout LinearLayout
            , final android.widget.LinearLayout LinearLayout1
            , final android.widget.TextView TextView
            , final android.widget.FrameLayout FrameLayout
            , final android.widget.FrameLayout FrameLayout1
            , final android.widget.RelativeLayout RelativeLayout
            , final com.google.android.material.appbar.AppBarLayout AppBarLayout
            , final com.appodeal.ads.BannerView BannerView
            , final android.widget.ImageView ImageView
            , final android.widget.ImageView ImageView1
            , final com.appnext.banners.BannerView BannerView1
            , final android.widget.LinearLayout LinearLayout2
            , final android.widget.FrameLayout FrameLayout2
            , final android.widget.FrameLayout FrameLayout3
            , final androidx.constraintlayout.widget.ConstraintLayout ConstraintLayout
            , final android.widget.LinearLayout LinearLayout3
            , final android.widget.TextView TextView1
            , final android.widget.ImageView ImageView2
            , final android.widget.FrameLayout FrameLayout4
            , final android.widget.LinearLayout LinearLayout4
            , final com.torbetix.util.GridItemImageView GridItemImageView
            , final android.widget.ImageView ImageView3
            , final androidx.core.widget.NestedScrollView NestedScrollView
            , final android.widget.ImageView ImageView4
            , final android.widget.FrameLayout FrameLayout5
            , final android.widget.FrameLayout FrameLayout6
            , final com.google.android.material.tabs.TabLayout TabLayout
            , final android.widget.TextView TextView2
            , final android.widget.TextView TextView3
            , final androidx.coordinatorlayout.widget.CoordinatorLayout CoordinatorLayout
            , final android.widget.ProgressBar ProgressBar
            , final androidx.appcompat.widget.AppCompatRatingBar AppCompatRatingBar
            , final androidx.recyclerview.widget.RecyclerView RecyclerView
            , final android.widget.LinearLayout LinearLayout5
            , final android.widget.LinearLayout LinearLayout6
            , final android.widget.LinearLayout LinearLayout7
            , final android.widget.LinearLayout LinearLayout8
            , final com.airbnb.lottie.LottieAnimationView LottieAnimationView
            , final android.widget.LinearLayout LinearLayout9
            , final android.widget.ProgressBar ProgressBar1
            , final android.widget.ProgressBar ProgressBar2
            , final android.widget.TextView TextView4
            , final androidx.recyclerview.widget.RecyclerView RecyclerView1
            , final android.widget.LinearLayout LinearLayout10
            , final com.startapp.sdk.ads.banner.Banner Banner
            , final android.widget.TextView TextView5
            , final android.widget.TextView TextView6
            , final android.widget.TextView TextView7
            , final android.widget.TextView TextView8
            , final android.widget.TextView TextView9
            , final android.widget.TextView TextView10
            , final android.widget.TextView TextView11
            , final androidx.appcompat.widget.Toolbar Toolbar
            , final android.widget.RelativeLayout RelativeLayout1
            , final android.widget.TextView TextView12
            , final android.widget.TextView TextView13
    ) {
        // localFieldCount 0 means no observable fields are registered, which agrees with
        // onFieldChange returning false.
        super(bindingComponent, root, localFieldCount
                , LinearLayout
                , LinearLayout1
                , TextView
                , FrameLayout
                , FrameLayout1
                , RelativeLayout
                , AppBarLayout
                , BannerView
                , ImageView
                , ImageView1
                , BannerView1
                , LinearLayout2
                , FrameLayout2
                , FrameLayout3
                , ConstraintLayout
                , LinearLayout3
                , TextView1
                , ImageView2
                , FrameLayout4
                , LinearLayout4
                , GridItemImageView
                , ImageView3
                , NestedScrollView
                , ImageView4
                , FrameLayout5
                , FrameLayout6
                , TabLayout
                , TextView2
                , TextView3
                , CoordinatorLayout
                , ProgressBar
                , AppCompatRatingBar
                , RecyclerView
                , LinearLayout5
                , LinearLayout6
                , LinearLayout7
                , LinearLayout8
                , LottieAnimationView
                , LinearLayout9
                , ProgressBar1
                , ProgressBar2
                , TextView4
                , RecyclerView1
                , LinearLayout10
                , Banner
                , TextView5
                , TextView6
                , TextView7
                , TextView8
                , TextView9
                , TextView10
                , TextView11
                , Toolbar
                , RelativeLayout1
                , TextView12
                , TextView13
        );
        // Clears the tag the inflated root carried, then setRootTag stores this binding on the
        // root so the binding can be found from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, after all views are in place, so the first scheduled pass sees a dirty
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // All reads and writes of mDirtyFlags take this lock, so flag changes from other threads
        // are not lost or half-seen.
        synchronized (this) {
            // hasPendingBindings only tests whether the flag is zero, so the value 1 marks a
            // pending rebind. It overwrites whatever was there, including the initial -1.
            mDirtyFlags = 0x1L;
        }
        // Asks the library to schedule executeBindings. The call is made outside the lock.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The check is made under the same lock that executeBindings uses to clear the flag.
        synchronized (this) {
            // Any non-zero value counts as pending, so both -1 and 1 return true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed field exists, so every change report is answered with no rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variableId, and the value is not stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole rebind, because nothing is bound. hasPendingBindings
            // then returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
