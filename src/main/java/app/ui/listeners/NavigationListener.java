/*
 * Routes bottom-navigation selections to fragments shown by the activity, reacts to cast state
 * changes and clears the intro overlay reference once the overlay is dismissed. All three
 * callbacks act only through the BaseActivity passed to the constructor. The integer constructor
 * argument is not kept.
 */
package app.ui.listeners;

import android.view.MenuItem;

import androidx.annotation.NonNull;

import com.torbetix.R;
import com.torbetix.ui.base.BaseActivity;
import com.torbetix.ui.settings.SettingsConstants;
import com.google.android.gms.cast.framework.CastState;
import com.google.android.gms.cast.framework.CastStateListener;
import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.download.actions.DownloadsFragment;
import app.genres.BrowseFragment;
import app.home.HomeFragment;
import app.media.listeners.SearchFragment;

public final class NavigationListener implements CastStateListener,
        BottomNavigationView.OnNavigationItemSelectedListener,
        IntroductoryOverlay.OnOverlayDismissedListener {

    public final BaseActivity activity;

    public NavigationListener(BaseActivity baseActivity, int i) {
        activity = baseActivity;
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Each selection builds a new fragment and tags it with its class's simple name; any item
        // id without a case here shows HomeFragment.
        switch (item.getItemId()) {
            case R.id.navigation_browse:
                activity.showFragment(new BrowseFragment(), BrowseFragment.class.getSimpleName());
                break;

            case R.id.navigation_download:
                activity.showFragment(new DownloadsFragment(), DownloadsFragment.class.getSimpleName());
                break;


            case R.id.navigation_search:
                activity.showFragment(new SearchFragment(), SearchFragment.class.getSimpleName());
                break;


            case R.id.settings:
                activity.showFragment(new SettingsConstants(), SettingsConstants.class.getSimpleName());
                break;

            default:
                activity.showFragment(new HomeFragment(), HomeFragment.class.getSimpleName());
                break;
        }

        // Returning true for every id tells BottomNavigationView to show the tapped item as
        // selected.
        return true;
    }

    @Override
    public void onCastStateChanged(int newState) {
        // Every state other than NO_DEVICES_AVAILABLE calls initCast, so a change to connecting
        // and then to connected calls it once for each change.
        if (newState != CastState.NO_DEVICES_AVAILABLE) {
            activity.initCast();
        }
    }

    @Override
    public void onOverlayDismissed() {
        // The activity's reference is cleared so the dismissed overlay is no longer held.
        activity.introOverlay = null;
    }
}
