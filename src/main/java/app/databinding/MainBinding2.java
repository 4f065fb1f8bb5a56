/*
 * Binds the main screen layout rooted in a ConstraintLayout, which holds an app bar, a ViewPager,
 * a fragment container, a BottomNavigationView and several banner views and containers from the
 * imported ad SDKs. An id table gives mapBindings the slot for each of the 13 child views. The
 * private constructor casts every slot for the base class, clears slot 0's tag, registers the
 * binding on the root and marks it dirty. No data is bound, and the dirty flag under the instance
 * lock is the only state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.appodeal.ads.BannerView;
import com.torbetix.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.startapp.sdk.ads.banner.Banner;

public class MainBinding2 extends MainBindingBase {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.app_bar_layout, 1);
        sViewsWithIds.put(R.id.view_pager, 2);
        sViewsWithIds.put(R.id.fragment_container, 3);
        sViewsWithIds.put(R.id.VungleBannerContainerIron, 4);
        sViewsWithIds.put(R.id.bannerAppNext, 5);
        sViewsWithIds.put(R.id.maxAdView, 6);
        sViewsWithIds.put(R.id.bannerContainerIron, 7);
        sViewsWithIds.put(R.id.unity_banner_view_container, 8);
        sViewsWithIds.put(R.id.banner_container, 9);
        sViewsWithIds.put(R.id.ad_view_container, 10);
        sViewsWithIds.put(R.id.appodealBannerView, 11);
        sViewsWithIds.put(R.id.startAppBanner, 12);
        sViewsWithIds.put(R.id.navigation, 13);
    }

    public MainBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size is 14, covering root slot 0 and table slots 1 to 13; an id missing from the
        // layout leaves a null slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private MainBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Two types share the simple name BannerView: slot 11 gets the imported one and slot 5 the
        // fully qualified one. Each cast checks the runtime type, so if the view with
        // R.id.navigation (slot 13) is not a BottomNavigationView, construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[4]
                , (FrameLayout) bindings[10]
                , (AppBarLayout) bindings[1]
                , (BannerView) bindings[11]
                , (com.appnext.banners.BannerView) bindings[5]
                , (LinearLayout) bindings[9]
                , (FrameLayout) bindings[7]
                , (FrameLayout) bindings[3]
                , (FrameLayout) bindings[6]
                , (BottomNavigationView) bindings[13]
                , (Banner) bindings[12]
                , (RelativeLayout) bindings[8]
                , (ViewPager) bindings[2]
                );
        ((ConstraintLayout) bindings[0]).setTag(null);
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
            // This stays true from construction until the first executeBindings sets the flag to
            // 0.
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
            mDirtyFlags = 0;
        }
    }
}
