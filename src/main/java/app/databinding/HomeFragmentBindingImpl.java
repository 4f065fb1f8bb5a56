/*
 * Binding for a screen whose root is a DrawerLayout containing an AppBarLayout with an included
 * main_toolbar layout, plus 85 further views looked up by id. The static tables tell mapBindings
 * which slot of an 88-element array each view lands in. The private constructor casts those slots
 * into the MainActivityBinding constructor and registers the included ToolbarBinding as a child.
 * No expressions are bound here, so invalidation, pending checks, the lifecycle owner and
 * execution mostly forward to that child.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torbetix.util.GridItemImageView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;

import me.relex.circleindicator.CircleIndicator2;

public class HomeFragmentBindingImpl extends MainActivityBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The size, 88, must match the count passed to mapBindings and must cover the highest
        // slot, 87.
        sIncludes = new ViewDataBinding.IncludedLayouts(88);
        // Inside the view at slot 1, which the constructor casts to AppBarLayout, the include of
        // main_toolbar gets slot 2 and its binding is stored there; the constructor then casts
        // that slot to ToolbarBinding.
        sIncludes.setIncludes(1, 
            new String[] {"main_toolbar"},
            new int[] {2},
            new int[] {com.torbetix.R.layout.main_toolbar});
        // Views found by id take slots 3 through 87 in the order listed, because slots 0 to 2 are
        // already the root DrawerLayout, the AppBarLayout and the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.torbetix.R.id.constraintLayout, 3);
        sViewsWithIds.put(com.torbetix.R.id.main_content, 4);
        sViewsWithIds.put(com.torbetix.R.id.swipe_container, 5);
        sViewsWithIds.put(com.torbetix.R.id.scrollView, 6);
        sViewsWithIds.put(com.torbetix.R.id.rv_featured, 7);
        sViewsWithIds.put(com.torbetix.R.id.indicator, 8);
        sViewsWithIds.put(com.torbetix.R.id.custom_telegram, 9);
        sViewsWithIds.put(com.torbetix.R.id.customBanner, 10);
        sViewsWithIds.put(com.torbetix.R.id.rv_miniIcon, 11);
        sViewsWithIds.put(com.torbetix.R.id.linear_networks, 12);
        sViewsWithIds.put(com.torbetix.R.id.linear_networks_image, 13);
        sViewsWithIds.put(com.torbetix.R.id.genres, 14);
        sViewsWithIds.put(com.torbetix.R.id.rv_networks, 15);
        sViewsWithIds.put(com.torbetix.R.id.linear_pinned, 16);
        sViewsWithIds.put(com.torbetix.R.id.linear_pinned_image, 17);
        sViewsWithIds.put(com.torbetix.R.id.pinned, 18);
        sViewsWithIds.put(com.torbetix.R.id.rv_pinned, 19);
        sViewsWithIds.put(com.torbetix.R.id.linear_popular_casters, 20);
        sViewsWithIds.put(com.torbetix.R.id.linear_popular_casters_image, 21);
        sViewsWithIds.put(com.torbetix.R.id.popular_casters, 22);
        sViewsWithIds.put(com.torbetix.R.id.casters_all, 23);
        sViewsWithIds.put(com.torbetix.R.id.rv_popular_casters, 24);
        sViewsWithIds.put(com.torbetix.R.id.linear_watch, 25);
        sViewsWithIds.put(com.torbetix.R.id.linear_watch_image, 26);
        sViewsWithIds.put(com.torbetix.R.id.clearHistory, 27);
        sViewsWithIds.put(com.torbetix.R.id.rv_countinue_watching, 28);
        sViewsWithIds.put(com.torbetix.R.id.linear_upcoming, 29);
        sViewsWithIds.put(com.torbetix.R.id.upcoming_pinned_image, 30);
        sViewsWithIds.put(com.torbetix.R.id.rv_upcoming, 31);
        sViewsWithIds.put(com.torbetix.R.id.linear_latest_channels, 32);
        sViewsWithIds.put(com.torbetix.R.id.linear_latest_channels_image, 33);
        sViewsWithIds.put(com.torbetix.R.id.sreaming_all, 34);
        sViewsWithIds.put(com.torbetix.R.id.rv_latest_streaming, 35);
        sViewsWithIds.put(com.torbetix.R.id.top20_all, 36);
        sViewsWithIds.put(com.torbetix.R.id.rv_tv_movies, 37);
        sViewsWithIds.put(com.torbetix.R.id.new_releases_all, 38);
        sViewsWithIds.put(com.torbetix.R.id.rv_latest, 39);
        sViewsWithIds.put(com.torbetix.R.id.linear_episodes_channels, 40);
        sViewsWithIds.put(com.torbetix.R.id.episodes_all, 41);
        sViewsWithIds.put(com.torbetix.R.id.rv_episodes_latest, 42);
        sViewsWithIds.put(com.torbetix.R.id.linear_episodes_animes, 43);
        sViewsWithIds.put(com.torbetix.R.id.linear_latest_episodes_image__animes, 44);
        sViewsWithIds.put(com.torbetix.R.id.animes_episodes_all, 45);
        sViewsWithIds.put(com.torbetix.R.id.rv_episodes_latest_animes, 46);
        sViewsWithIds.put(com.torbetix.R.id.recommended_all, 47);
        sViewsWithIds.put(com.torbetix.R.id.rv_recommended, 48);
        sViewsWithIds.put(com.torbetix.R.id.trending_all, 49);
        sViewsWithIds.put(com.torbetix.R.id.rv_trending, 50);
        sViewsWithIds.put(com.torbetix.R.id.choosed_all, 51);
        sViewsWithIds.put(com.torbetix.R.id.choosed, 52);
        sViewsWithIds.put(com.torbetix.R.id.image_ads, 53);
        sViewsWithIds.put(com.torbetix.R.id.view_ad_text, 54);
        sViewsWithIds.put(com.torbetix.R.id.maxNativeAds, 55);
        sViewsWithIds.put(com.torbetix.R.id.fl_adplaceholder, 56);
        // Slots 57 to 65 cover nativeAdLayout and the native ad views listed after it; the
        // constructor casts slots 58 and 62 to MediaView and slot 65 to Button, so if one of these
        // views changes type in the layout, its cast must change with it.
        sViewsWithIds.put(com.torbetix.R.id.nativeAdLayout, 57);
        sViewsWithIds.put(com.torbetix.R.id.native_ad_icon, 58);
        sViewsWithIds.put(com.torbetix.R.id.native_ad_title, 59);
        sViewsWithIds.put(com.torbetix.R.id.native_ad_sponsored_label, 60);
        sViewsWithIds.put(com.torbetix.R.id.ad_choices_container, 61);
        sViewsWithIds.put(com.torbetix.R.id.native_ad_media, 62);
        sViewsWithIds.put(com.torbetix.R.id.native_ad_social_context, 63);
        sViewsWithIds.put(com.torbetix.R.id.native_ad_body, 64);
        sViewsWithIds.put(com.torbetix.R.id.native_ad_call_to_action, 65);
        sViewsWithIds.put(com.torbetix.R.id.popular_series_all, 66);
        sViewsWithIds.put(com.torbetix.R.id.rv_series_popular, 67);
        sViewsWithIds.put(com.torbetix.R.id.latest_series_all, 68);
        sViewsWithIds.put(com.torbetix.R.id.rv_series_recents, 69);
        sViewsWithIds.put(com.torbetix.R.id.this_week_all, 70);
        sViewsWithIds.put(com.torbetix.R.id.rv_newthisweek, 71);
        sViewsWithIds.put(com.torbetix.R.id.rv_animes_linear, 72);
        sViewsWithIds.put(com.torbetix.R.id.animes_all, 73);
        sViewsWithIds.put(com.torbetix.R.id.rv_animes, 74);
        sViewsWithIds.put(com.torbetix.R.id.most_popular_all, 75);
        sViewsWithIds.put(com.torbetix.R.id.rv_popular, 76);
        sViewsWithIds.put(com.torbetix.R.id.bottom_sheet, 77);
        sViewsWithIds.put(com.torbetix.R.id.progress_bar, 78);
        sViewsWithIds.put(com.torbetix.R.id.view_mantenance_mode, 79);
        sViewsWithIds.put(com.torbetix.R.id.movie_image, 80);
        sViewsWithIds.put(com.torbetix.R.id.mantenance_mode_message, 81);
        sViewsWithIds.put(com.torbetix.R.id.restartApp, 82);
        sViewsWithIds.put(com.torbetix.R.id.close_status, 83);
        sViewsWithIds.put(com.torbetix.R.id.view_plans, 84);
        sViewsWithIds.put(com.torbetix.R.id.recycler_view_plans, 85);
        sViewsWithIds.put(com.torbetix.R.id.close_plans, 86);
        // Slot 87 is the last one. A new id would need slot 88, and both counts of 88 would have
        // to be raised, or the array would have no room for it.
        sViewsWithIds.put(com.torbetix.R.id.nav_view, 87);
    }

    /**
     * All bits start set until the constructor's invalidateAll replaces them with 0x2. Bit 0x1
     * marks a change reported by the included toolbar, and 0x2 marks a full invalidation.
     */
    public long mDirtyFlags = -1L;

    public HomeFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves the whole layout once into an 88-element array, then delegates to the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 88, sIncludes, sViewsWithIds));
    }
    private HomeFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, which reserves local field 0 for the included toolbar
        // that onFieldChange dispatches on. The casts follow the MainActivityBinding parameter
        // order rather than slot order: bindings[61] (ad_choices_container) comes first,
        // bindings[0] (the DrawerLayout root) fifteenth and bindings[2] (the toolbar binding) near
        // the end. A cast that does not match the view's type throws ClassCastException during
        // construction.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[61]
            , (GridItemImageView) bindings[73]
            , (ImageView) bindings[45]
            , (AppBarLayout) bindings[1]
            , (FrameLayout) bindings[77]
            , (ImageView) bindings[23]
            , (RecyclerView) bindings[52]
            , (GridItemImageView) bindings[51]
            , (ImageView) bindings[27]
            , (ImageView) bindings[86]
            , (ImageView) bindings[83]
            , (RelativeLayout) bindings[3]
            , (ImageView) bindings[10]
            , (LinearLayout) bindings[9]
            , (DrawerLayout) bindings[0]
            , (ImageView) bindings[41]
            , (FrameLayout) bindings[56]
            , (TextView) bindings[14]
            , (GridItemImageView) bindings[53]
            , (CircleIndicator2) bindings[8]
            , (GridItemImageView) bindings[68]
            , (LinearLayout) bindings[43]
            , (LinearLayout) bindings[40]
            , (LinearLayout) bindings[32]
            , (ImageView) bindings[33]
            , (ImageView) bindings[44]
            , (LinearLayout) bindings[12]
            , (ImageView) bindings[13]
            , (LinearLayout) bindings[16]
            , (ImageView) bindings[17]
            , (LinearLayout) bindings[20]
            , (ImageView) bindings[21]
            , (LinearLayout) bindings[29]
            , (LinearLayout) bindings[25]
            , (ImageView) bindings[26]
            , (CoordinatorLayout) bindings[4]
            , (TextView) bindings[81]
            , (FrameLayout) bindings[55]
            , (GridItemImageView) bindings[75]
            , (ImageView) bindings[80]
            , (TextView) bindings[64]
            , (Button) bindings[65]
            , (MediaView) bindings[58]
            , (NativeAdLayout) bindings[57]
            , (MediaView) bindings[62]
            , (TextView) bindings[63]
            , (TextView) bindings[60]
            , (TextView) bindings[59]
            , (NavigationView) bindings[87]
            , (ImageView) bindings[38]
            , (TextView) bindings[18]
            , (TextView) bindings[22]
            , (GridItemImageView) bindings[66]
            , (ProgressBar) bindings[78]
            , (GridItemImageView) bindings[47]
            , (RecyclerView) bindings[85]
            , (Button) bindings[82]
            , (RecyclerView) bindings[74]
            , (LinearLayout) bindings[72]
            , (RecyclerView) bindings[28]
            , (RecyclerView) bindings[42]
            , (RecyclerView) bindings[46]
            , (RecyclerView) bindings[7]
            , (RecyclerView) bindings[39]
            , (RecyclerView) bindings[35]
            , (RecyclerView) bindings[11]
            , (RecyclerView) bindings[15]
            , (RecyclerView) bindings[71]
            , (RecyclerView) bindings[19]
            , (RecyclerView) bindings[76]
            , (RecyclerView) bindings[24]
            , (RecyclerView) bindings[48]
            , (RecyclerView) bindings[67]
            , (RecyclerView) bindings[69]
            , (RecyclerView) bindings[50]
            , (RecyclerView) bindings[37]
            , (RecyclerView) bindings[31]
            , (NestedScrollView) bindings[6]
            , (ImageView) bindings[34]
            , (SwipeRefreshLayout) bindings[5]
            , (GridItemImageView) bindings[70]
            , (ToolbarBinding) bindings[2]
            , (ImageView) bindings[36]
            , (GridItemImageView) bindings[49]
            , (ImageView) bindings[30]
            , (TextView) bindings[54]
            , (FrameLayout) bindings[79]
            , (FrameLayout) bindings[84]
            );
        // Slots 0 and 1 are the two views located through tags rather than through the id table,
        // so their tags are cleared; setRootTag then attaches this binding to the root.
        this.appBar.setTag(null);
        this.drawerLayout.setTag(null);
        // Makes this binding the container of the toolbar binding, so a rebind that the child
        // requests is carried out through this binding's executeBindings.
        setContainedBinding(this.includedToolbar);
        setRootTag(root);
        // Runs last so that the flags and the rebind request cover every view assigned above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // executeBindingsOn runs only what the child already has pending, so the child must be
        // marked dirty itself for a full refresh to reach the toolbar views.
        includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has dirty bits or, failing that, if the included
        // toolbar still has work of its own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The value is not stored, and true is returned for every variable id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded so the included toolbar observes LiveData with the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included toolbar registered by the constructor; any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedToolbar(ToolbarBinding IncludedToolbar, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true, which asks for a rebind; any other field
        // id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags under the same lock the setters use means a change that arrives after
        // this point sets a fresh bit instead of being wiped.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings in the same pass, since this layout has none of its
        // own to apply.
        ViewDataBinding.executeBindingsOn(includedToolbar);
    }
}
