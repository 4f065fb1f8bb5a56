/*
 * Handles three kinds of home-screen event for one HomeFragment: drawer menu picks,
 * pull-to-refresh and native-ad loads. A menu pick either builds and shows a dialog (about,
 * suggestion, suggestion warning or privacy) or swaps in another screen through
 * BaseActivity.showFragment. Every pick then closes the drawer. The suggestion dialogs hand their
 * text field to FeedbackSubmitListener, with action 0 when suggestions need sign-in and 1
 * otherwise. Refresh takes the snapping and fling handling off the featured list, and the
 * indicator's observer off the popular adapter, before asking the fragment to rebuild its content.
 */
package app.home;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.applovin.exoplayer2.event.b0_2;
import com.applovin.exoplayer2.event.d0_2;
import com.applovin.exoplayer2.event.w_2;
import com.applovin.exoplayer2.event.x_2;
import com.torbetix.R;
import com.torbetix.ui.base.BaseActivity;
import com.torbetix.util.AppUtils;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.material.navigation.NavigationView;

import app.playback.listeners.DismissDialogClickListener;
import app.ads2.DialogClickHelper;
import app.ads2.DismissDialogListener;
import app.ads2.ServerDialogHelper;
import app.util.DeviceUtils;

import java.util.Objects;

public final class HomeCallbacks
implements SwipeRefreshLayout.OnRefreshListener,
NativeAd.OnNativeAdLoadedListener,
NavigationView.OnNavigationItemSelectedListener {
    /**
     * Every callback reads and writes this fragment's bindings, stores and view models. The
     * fragment must be attached whenever a callback runs, because requireActivity throws when it
     * isn't.
     */
    public final HomeFragment fragment;

    public HomeCallbacks(HomeFragment homeFragment, int n) {
        this.fragment = homeFragment;
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem menuItem) {
        HomeFragment homeFragment = this.fragment;
        int n2 = HomeFragment.ZERO;
        Objects.requireNonNull(homeFragment);
        int n = menuItem.getItemId();
        if (n == R.id.nav_aboutus) {
            Dialog dialog = new Dialog(homeFragment.requireActivity());
            w_2.a(dialog, 1, R.layout.dialog_about, true).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            ImageView imageView = (ImageView) dialog.findViewById(R.id.logo_aboutus);
            TextView textView = (TextView) dialog.findViewById(R.id.app_version);
            // A configured version string wins; a null or empty one falls back to
            // DeviceUtils.getVersionName for the activity.
            if (homeFragment.configManager.getSettings().getAppVersion() != null && !homeFragment.configManager.getSettings().getAppVersion().isEmpty()) {
                textView.setText(String.valueOf(homeFragment.getString(R.string.app_versions)) + homeFragment.configManager.getSettings().getAppVersion());
            } else {
                String version = DeviceUtils.getVersionName(homeFragment.requireActivity());
                textView.setText(String.valueOf(homeFragment.getString(R.string.app_versions)) + version);
            }
            AppUtils.loadLogo(homeFragment.requireActivity(), imageView);
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            d0_2.a(dialog, layoutParams);
            // -2 is WRAP_CONTENT in both directions, so the about dialog sizes itself to its
            // content.
            layoutParams.width = -2;
            layoutParams.height = -2;
            dialog.findViewById(R.id.bt_getcode).setOnClickListener(new HomeClickListener(homeFragment, 22));
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogListener(dialog, 26));
            dialog.findViewById(R.id.app_url).setOnClickListener(new HomeClickListener(homeFragment, 23));
            dialog.show();
            dialog.getWindow().setAttributes(layoutParams);
        } else if (n == R.id.nav_suggestions) {
            // When set to 1, suggestions need a signed-in user; otherwise a warning dialog is shown
            if (homeFragment.configManager.getSettings().getSuggestionAuth() == 1) {
                // A null access token counts as signed out and opens the warning dialog instead of
                // the input.
                if (homeFragment.sessionStore.getToken().getAccessToken() != null) {
                    Dialog dialog = new Dialog(homeFragment.requireActivity());
                    WindowManager.LayoutParams layoutParams2 = x_2.a(0, w_2.a(dialog, 1, R.layout.dialog_suggest, false));
                    d0_2.a(dialog, layoutParams2);
                    // Gravity 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the suggestion
                    // dialog fills the window and is anchored to the bottom.
                    layoutParams2.gravity = 80;
                    layoutParams2.width = -1;
                    layoutParams2.height = -1;
                    EditText editText = (EditText) DialogHelper.showDialogAndFind(dialog, layoutParams2, R.id.et_post);
                    // Action 0 gives signed-in users the name-first sender rule.
                    dialog.findViewById(R.id.view_report).setOnClickListener(new FeedbackSubmitListener(homeFragment, editText, dialog, 0));
                    b0_2.a(dialog, 27, dialog.findViewById(R.id.bt_close), layoutParams2);
                } else {
                    FragmentActivity activity = homeFragment.requireActivity();
                    Dialog dialog = new Dialog(activity);
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(R.layout.dialog_suggest_warning);
                    // Back presses and outside taps won't close this dialog; it closes only
                    // through its own views' click handlers.
                    dialog.setCancelable(false);
                    WindowManager.LayoutParams layoutParams2 = x_2.a(0, dialog.getWindow());
                    d0_2.a(dialog, layoutParams2);
                    layoutParams2.width = -2;
                    layoutParams2.height = -2;
                    dialog.findViewById(R.id.bt_getcode).setOnClickListener(new DismissDialogClickListener(dialog, 22));
                    ServerDialogHelper.showDialogWithServerClick(dialog, 23, dialog.findViewById(R.id.bt_close), layoutParams2);
                }
            } else {
                // When suggestion auth is anything but 1, anyone can open the input; action 1
                // makes the sender the email or "User".
                Dialog dialog = new Dialog(homeFragment.requireActivity());
                WindowManager.LayoutParams layoutParams2 = x_2.a(0, w_2.a(dialog, 1, R.layout.dialog_suggest, false));
                d0_2.a(dialog, layoutParams2);
                layoutParams2.gravity = 80;
                layoutParams2.width = -1;
                layoutParams2.height = -1;
                EditText editText = (EditText) DialogHelper.showDialogAndFind(dialog, layoutParams2, R.id.et_post);
                dialog.findViewById(R.id.view_report).setOnClickListener(new FeedbackSubmitListener(homeFragment, editText, dialog, 1));
                b0_2.a(dialog, 28, dialog.findViewById(R.id.bt_close), layoutParams2);
            }
        } else if (n == R.id.nav_privacy) {
            Dialog dialog = new Dialog(homeFragment.requireActivity());
            dialog.requestWindowFeature(1);
            dialog.setContentView(R.layout.dialog_gdpr_basic);
            dialog.setCancelable(true);
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            d0_2.a(dialog, layoutParams);
            // The privacy dialog is full width (-1) and as tall as its content (-2).
            layoutParams.width = -1;
            layoutParams.height = -2;
            ((TextView) dialog.findViewById(R.id.tv_content)).setText(homeFragment.configManager.getSettings().getPrivacyPolicy());
            dialog.findViewById(R.id.bt_accept).setOnClickListener(new DismissDialogListener(dialog, 29));
            DialogClickHelper.showDialogWithClick(dialog, 0, dialog.findViewById(R.id.bt_decline), layoutParams);
        } else if (n == R.id.nav_mylist) {
            // My List: the library screen (app.ui.browse.BrowseFragment) in the main screen's container.
            ((BaseActivity) homeFragment.requireActivity()).showFragment(new app.ui.browse.BrowseFragment(), "BrowseFragment2");
        } else if (n == R.id.nav_streaming) {
            // Live TV by category (StreamingFragment) in the main screen's container.
            ((BaseActivity) homeFragment.requireActivity()).showFragment(new app.streaming.listeners.StreamingFragment(), "StreamingFragment");
        }
        // This runs after every branch, including unmatched item ids.
        homeFragment.homeBinding.drawerLayout.closeDrawers();
        return true;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
    }

    @Override
    public final void onRefresh() {
        HomeFragment homeFragment = this.fragment;
        // 0 is View.VISIBLE, so the progress bar shows while setupContent reloads.
        homeFragment.homeBinding.progressBar.setVisibility(0);
        // Both are cleared because a SnapHelper refuses to attach to a RecyclerView that already
        // has a fling listener.
        homeFragment.snapHelper = null;
        homeFragment.homeBinding.featuredRecyclerView.setOnFlingListener(null);
        // The observer is removed only while popularAdapter is the adapter on qualityRecycler.
        // Unregistering an observer that an adapter doesn't hold throws IllegalStateException.
        if (homeFragment.homeBinding.qualityRecycler.getAdapter() == homeFragment.popularAdapter) {
            homeFragment.popularAdapter.unregisterAdapterDataObserver(homeFragment.homeBinding.indicator.getAdapterDataObserver());
        }
        homeFragment.setupContent();
        // The swipe spinner is stopped as soon as setupContent returns.
        homeFragment.homeBinding.swipeRefreshLayout.setRefreshing(false);
    }
}
