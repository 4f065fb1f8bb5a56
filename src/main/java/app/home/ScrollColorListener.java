package app.home;

import android.graphics.Color;
import android.view.ViewTreeObserver;

import com.torbetix.ui.moviedetails.MovieDetailsActivity;
import com.ogury.ed.internal.ae_2;
import com.stripe.android.paymentsheet.ui.BaseSheetActivity;

/**
 * One scroll listener for four owners, and the constructor used fixes the action. 0 is the home
 * fragment and 1 is movie details, while 2 and 3 delegate to static methods.
 */
public final class ScrollColorListener
implements ViewTreeObserver.OnScrollChangedListener {
    public final int action;
    public final Object target;

    public ScrollColorListener(HomeFragment homeFragment) {
        this.action = 0;
        this.target = homeFragment;
    }

    public ScrollColorListener(MovieDetailsActivity movieDetailsActivity) {
        this.action = 1;
        this.target = movieDetailsActivity;
    }

    public ScrollColorListener(ae_2 owner) {
        this.action = 2;
        this.target = owner;
    }

    public ScrollColorListener(BaseSheetActivity baseSheetActivity) {
        this.action = 3;
        this.target = baseSheetActivity;
    }

    @Override
    public final void onScrollChanged() {
        switch (this.action) {
            default: {
                // Action 3 lands here.
                BaseSheetActivity.l((BaseSheetActivity) this.target);
                return;
            }
            case 2: {
                ae_2.d((ae_2) this.target);
                return;
            }
            case 1: {
                MovieDetailsActivity activity = (MovieDetailsActivity) this.target;
                int n = activity.binding.scrollView.getScrollY();
                // The alpha is the offset, at most the color's 0xE6. y=100 gives 0x64, y=25
                // gives 0x19, and from 256 on the color stays #E6070707.
                int n2 = Color.parseColor("#E6070707");
                // Within the first 256 pixels the scroll offset becomes the toolbar's alpha
                int n3 = n < 256 ? (n2 & 0xFFFFFF) | (Math.min(n, n2 >>> 24) << 24) : n2;
                activity.binding.toolbar.setBackgroundColor(n3);
                return;
            }
            case 0: 
        }
        HomeFragment homeFragment = (HomeFragment) this.target;
        int n = homeFragment.homeBinding.scrollView.getScrollY();
        // Same rule as the details toolbar: y=100 gives alpha 0x64, y=25 gives 0x19.
        int n4 = Color.parseColor("#E6070707");
        // Within the first 256 pixels the scroll offset becomes the toolbar's alpha
        int n5 = n < 256 ? (n4 & 0xFFFFFF) | (Math.min(n, n4 >>> 24) << 24) : n4;
        homeFragment.homeBinding.toolbarLayout.toolbar.setBackgroundColor(n5);
    }
}
