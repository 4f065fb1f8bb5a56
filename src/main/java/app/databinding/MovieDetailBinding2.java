/*
 * Binds the detail layout without data expressions: it only locates views and hands them to the
 * MovieDetailBinding base. mapViews resolves 60 binding slots: slot 0, the root ConstraintLayout,
 * and slot 1, a LinearLayout, through binding tags, and slots 2 to 59 through the id table in the
 * static block. The private constructor casts each slot and passes it in the order of the base
 * constructor's parameters, which is not slot order. The dirty-flag methods follow the usual
 * protocol, but executeBindings has nothing to apply and only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.appodeal.ads.BannerView;
import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.jgabrielfreitas.core.BlurImageView;
import com.startapp.sdk.ads.banner.Banner;

public class MovieDetailBinding2 extends MovieDetailBinding  {

    /**
     * Starts at -1 so the binding counts as pending; invalidateAll sets it to 1 and
     * executeBindings resets it to 0.
     */
    public long mDirtyFlags = -1L;
    @Nullable
    public static final SparseIntArray viewIndices = new SparseIntArray();

    static {
        // Each entry maps a view id to its fixed slot in the bindings array; slots must be unique
        // and below the 60 given to mapBindings. appbar at 2 and toolbar at 3 are the first
        // id-mapped slots, because 0 and 1 come from binding tags.
        viewIndices.put(com.torbetix.R.id.appbar, 2);
        viewIndices.put(com.torbetix.R.id.toolbar, 3);
        viewIndices.put(com.torbetix.R.id.backbutton, 4);
        viewIndices.put(com.torbetix.R.id.favoriteIcon, 5);
        viewIndices.put(com.torbetix.R.id.serie_name, 6);
        viewIndices.put(com.torbetix.R.id.serieCoordinatorNew, 7);
        viewIndices.put(com.torbetix.R.id.image_movie_poster, 8);
        viewIndices.put(com.torbetix.R.id.linearLayout2, 9);
        viewIndices.put(com.torbetix.R.id.linearLayout3, 10);
        viewIndices.put(com.torbetix.R.id.scrollView, 11);
        viewIndices.put(com.torbetix.R.id.view_movie_views1, 12);
        viewIndices.put(com.torbetix.R.id.itemMovieImage, 13);
        viewIndices.put(com.torbetix.R.id.linear_resume_progress_bar, 14);
        viewIndices.put(com.torbetix.R.id.resume_progress_bar, 15);
        viewIndices.put(com.torbetix.R.id.epResumeTitle, 16);
        viewIndices.put(com.torbetix.R.id.timenamemovies, 17);
        viewIndices.put(com.torbetix.R.id.timenameminute, 18);
        viewIndices.put(com.torbetix.R.id.timename, 19);
        viewIndices.put(com.torbetix.R.id.serieTitle, 20);
        viewIndices.put(com.torbetix.R.id.mseason, 21);
        viewIndices.put(com.torbetix.R.id.runtime, 22);
        viewIndices.put(com.torbetix.R.id.mgenres, 23);
        viewIndices.put(com.torbetix.R.id.mrelease, 24);
        viewIndices.put(com.torbetix.R.id.view_movie_rating, 25);
        viewIndices.put(com.torbetix.R.id.rating_bar, 26);
        viewIndices.put(com.torbetix.R.id.topResume, 27);
        viewIndices.put(com.torbetix.R.id.resumePlay, 28);
        viewIndices.put(com.torbetix.R.id.resumePlayTitle, 29);
        viewIndices.put(com.torbetix.R.id.timeRemaning, 30);
        viewIndices.put(com.torbetix.R.id.playSeries, 31);
        viewIndices.put(com.torbetix.R.id.playSeriesLabel, 32);
        viewIndices.put(com.torbetix.R.id.ButtonPlayTrailer, 33);
        viewIndices.put(com.torbetix.R.id.serieOverview, 34);
        viewIndices.put(com.torbetix.R.id.report, 35);
        viewIndices.put(com.torbetix.R.id.shareIcon, 36);
        viewIndices.put(com.torbetix.R.id.floating_comment_icon, 37);
        viewIndices.put(com.torbetix.R.id.maxNativeAds, 38);
        viewIndices.put(com.torbetix.R.id.fl_adplaceholder, 39);
        viewIndices.put(com.torbetix.R.id.menus_tab_layout, 40);
        viewIndices.put(com.torbetix.R.id.seasonsLayout, 41);
        viewIndices.put(com.torbetix.R.id.planets_spinner, 42);
        viewIndices.put(com.torbetix.R.id.recycler_view_episodes, 43);
        viewIndices.put(com.torbetix.R.id.title_realted, 44);
        viewIndices.put(com.torbetix.R.id.rv_mylike, 45);
        viewIndices.put(com.torbetix.R.id.detailsmove, 46);
        viewIndices.put(com.torbetix.R.id.recycler_view_cast_movie_detail, 47);
        viewIndices.put(com.torbetix.R.id.view_movie_views, 48);
        viewIndices.put(com.torbetix.R.id.related_not_found, 49);
        viewIndices.put(com.torbetix.R.id.progress_bar, 50);
        // Slots 51 to 59 hold ad and banner containers. The constructor casts them to FrameLayout,
        // LinearLayout, RelativeLayout or banner view types from the imported ad libraries, so
        // each view in the layout must have the matching type; otherwise a ClassCastException is
        // thrown when the binding is built.
        viewIndices.put(com.torbetix.R.id.ad_view_container, 51);
        viewIndices.put(com.torbetix.R.id.maxAdView, 52);
        viewIndices.put(com.torbetix.R.id.banner_container, 53);
        viewIndices.put(com.torbetix.R.id.VungleBannerContainerIron, 54);
        viewIndices.put(com.torbetix.R.id.unity_banner_view_container, 55);
        viewIndices.put(com.torbetix.R.id.startAppBanner, 56);
        viewIndices.put(com.torbetix.R.id.appodealBannerView, 57);
        viewIndices.put(com.torbetix.R.id.bannerAppNext, 58);
        viewIndices.put(com.torbetix.R.id.bannerContainerIron, 59);
    }

    @NonNull
    private static Object[] mapViews(DataBindingComponent bindingComponent, View root) {
        // 60 is the highest slot, 59, plus one; no included layouts are declared, so null is
        // passed for them.
        return ViewDataBinding.mapBindings(bindingComponent, root, 60, null, viewIndices);
    }

    public MovieDetailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapViews(bindingComponent, root));
    }

    // Receives the views mapped once by mapViews.
    private MovieDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: the first
        // argument is slot 33, and the root ConstraintLayout from slot 0 is the tenth. Adding a
        // view takes an id entry in the static block, a larger count in mapViews, a new base
        // parameter and a cast placed here at the same position. Local field count 0 means no
        // observables.
        super(bindingComponent, root, 0,
                (LinearLayout) bindings[33],
                (FrameLayout) bindings[54],
                (FrameLayout) bindings[51],
                (AppBarLayout) bindings[2],
                (BannerView) bindings[57],
                (ImageView) bindings[4],
                (com.appnext.banners.BannerView) bindings[58],
                (LinearLayout) bindings[53],
                (FrameLayout) bindings[59],
                (ConstraintLayout) bindings[0],
                (LinearLayout) bindings[46],
                (TextView) bindings[16],
                (ImageView) bindings[5],
                (FrameLayout) bindings[39],
                (LinearLayout) bindings[37],
                (BlurImageView) bindings[8],
                (ImageView) bindings[13],
                (LinearLayout) bindings[9],
                (LinearLayout) bindings[10],
                (LinearLayout) bindings[14],
                (FrameLayout) bindings[52],
                (FrameLayout) bindings[38],
                (TabLayout) bindings[40],
                (TextView) bindings[23],
                (TextView) bindings[24],
                (TextView) bindings[21],
                (SmartMaterialSpinner) bindings[42],
                (LinearLayout) bindings[31],
                (TextView) bindings[32],
                (ProgressBar) bindings[50],
                (AppCompatRatingBar) bindings[26],
                (RecyclerView) bindings[47],
                (RecyclerView) bindings[43],
                (LinearLayout) bindings[49],
                (LinearLayout) bindings[35],
                (LinearLayout) bindings[28],
                (TextView) bindings[29],
                (ProgressBar) bindings[15],
                (TextView) bindings[22],
                (RecyclerView) bindings[45],
                (NestedScrollView) bindings[11],
                (LinearLayout) bindings[41],
                (CoordinatorLayout) bindings[7],
                (TextView) bindings[6],
                (TextView) bindings[34],
                (TextView) bindings[20],
                (LinearLayout) bindings[36],
                (Banner) bindings[56],
                (TextView) bindings[30],
                (TextView) bindings[19],
                (TextView) bindings[18],
                (TextView) bindings[17],
                (TextView) bindings[44],
                (Toolbar) bindings[3],
                (LinearLayout) bindings[27],
                (RelativeLayout) bindings[55],
                (TextView) bindings[25],
                (TextView) bindings[48],
                (TextView) bindings[12]
        );
        // Clears the tags mapBindings used to find the views; slot 1 is not passed to the base, so
        // its tag is cleared directly through the array.
        this.myView.setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // Links the root view to this binding so the binding can be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // No expressions exist, so a pass only consumes the pending bits, under the same lock that
        // invalidateAll and hasPendingBindings use.
        synchronized (this) {
            mDirtyFlags = 0;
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
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single bit 1, then asks for a rebind, which in this class only clears it.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // With a local field count of 0 no observable is registered, so there is never a field
        // change to handle.
        return false;
    }

}
