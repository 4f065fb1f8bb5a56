/*
 * Abstract base of the main host layout binding. Its subclass passes the pager, bottom navigation,
 * app bar, fragment container and several ad banner containers. Only bannerContainer is kept as a
 * field; the other views are constructor arguments only.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.appodeal.ads.BannerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.startapp.sdk.ads.banner.Banner;

/**
 * Binding type of the main host layout: pager, bottom navigation and the banner containers. MainBinding2 is
 * its binding.
 */
public abstract class MainBindingBase extends ViewDataBinding {

    /**
     * The linear banner container, taken from the sixth view argument. It is the only host view
     * this base exposes to callers.
     */
    @NonNull
    public final LinearLayout bannerContainer;

    public MainBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout vungleBannerContainerIron, FrameLayout adViewContainer, AppBarLayout appBarLayout
        , BannerView appodealBannerView, com.appnext.banners.BannerView bannerAppNext, LinearLayout bannerContainer
        , FrameLayout bannerContainerIron, FrameLayout fragmentContainer, FrameLayout maxAdView
        , BottomNavigationView navigation, Banner startAppBanner, RelativeLayout unityBannerViewContainer
        , ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerContainer = bannerContainer;
    }
}
