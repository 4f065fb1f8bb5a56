/*
 * Hosts the main screen: the bottom navigation swaps tab fragments into one container, and the
 * activity owns the cast session and options menu. onCreate injects dependencies, binds the
 * layout, wires a navigation listener and may show an update dialog. onResume registers the cast
 * listeners that onPause removes, and the session listener updates castSession and invalidates the
 * menu so onPrepareOptionsMenu can show or hide the cast-only items. onCreateOptionsMenu creates
 * the media route button that initCast needs before it can show its introduction overlay.
 * onDestroy releases the banner views held in fields.
 */
package com.torbetix.ui.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.appnext.banners.BannerView;
import com.torbetix.R;
import com.torbetix.di.Injectable;
import com.torbetix.ui.viewmodels.SettingsViewModel;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.CastStateListener;
import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.safedk.android.utils.Logger;
import com.vungle.warren.VungleBanner;

import app.databinding.MainBindingBase;
import app.ui.listeners.DownloadButtonListener;
import app.ui.listeners.NavigationListener;
import app.util.DeviceUtils;

import org.jetbrains.annotations.NotNull;

import config.AppConfigHolder;
import settings.SettingsProvider;
import config.ConfigProvider;
import startup.DownloadStatusUtil;

/**
 * The main screen: hosts the bottom navigation's tabs (home, browse, search, downloads, settings)
 * in one container, and the cast button and session.
 */
public class BaseActivity extends AppCompatActivity implements Injectable {
    public ViewModelProvider.Factory viewModelFactory;
    @Nullable
    public ApplicationInfo appInfo;
    @Nullable
    public ApplicationInfo originalAppInfo;
    public ConfigProvider adHelper;
    public boolean adsEnabled;
    /**
     * Holds the data binding returned by setContentView for the main layout; dropped in onDestroy.
     */
    public MainBindingBase interstitialManager;
    public AdView adView;
    public BannerView appnextBanner;
    public IronSourceBannerLayout ironSourceBanner;
    public VungleBanner vungleBanner;
    public SettingsProvider remoteConfig;
    public SharedPreferences preferences;
    public SharedPreferences.Editor preferencesEditor;
    public SettingsViewModel settingsViewModel;
    public AppConfigHolder analyticsTracker;
    //Used for cast
    public CastSession castSession;
    /**
     * Kept in a field so onPause removes the very instance onResume added.
     */
    public CastStateListener castStateListener;
    public MenuItem castMenuItem;
    public CastContext castContext;
    public MenuItem mediaRouteMenuItem;
    /**
     * A single instance is created per activity so the add in onResume and the remove in onPause
     * refer to the same listener object.
     */
    public SessionManagerListener<CastSession> sessionListener = new CastSessionListener();
    public IntroductoryOverlay introOverlay;


    public static void startActivitySafely(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        // A null intent is ignored instead of being passed to startActivity.
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }

    /**
     * Injects, shows the main layout, wires the bottom navigation and the cast state listener,
     * and opens the home tab on a fresh start.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // viewModelFactory and remoteConfig are read later in this method and are not assigned in
        // this class, so this call has to run before those reads.
        DownloadStatusUtil.inject(this);
        super.onCreate(savedInstanceState);
        interstitialManager = DataBindingUtil.setContentView(this, R.layout.activity_main);
        settingsViewModel = new ViewModelProvider(this, viewModelFactory).get(SettingsViewModel.class);
        // Registered in onResume and removed in onPause.
        castStateListener = new NavigationListener(this, 0);
        castContext = CastContext.getSharedInstance(this);
        BottomNavigationView navigation = findViewById(R.id.navigation);
        // A separate NavigationListener instance from the cast state listener above, both built
        // with the same arguments.
        navigation.setOnNavigationItemSelectedListener(new NavigationListener(this, 0));
        if (savedInstanceState == null) {
            // The navigation listener shows the home tab for it.
            navigation.setSelectedItemId(R.id.navigation_home);
        }
        String latestVersion = remoteConfig.getSettings().getLatestVersion();
        // The check is plain string inequality with the installed version name: a server value of
        // "2.1" against "2.0" shows the dialog, equal strings or an empty or null value do not,
        // and any differing string, lower or higher, also shows it.
        if (latestVersion != null && !latestVersion.isEmpty() && !latestVersion.equals(DeviceUtils.getVersionName(this))) {
            showUpdateDialog(latestVersion);
        }
    }

    /**
     * Offers the newer version the server announces; its button downloads and installs it
     * (DownloadButtonListener), showing the progress in the dialog.
     */
    public final Dialog showUpdateDialog(String latestVersion) {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_update);
        TextView status = dialog.findViewById(R.id.update_status);
        status.setText(getString(R.string.update_available, latestVersion));
        // The status view and the info, actions, buttons and progress views are handed over so the
        // download listener can update the dialog while it runs.
        dialog.findViewById(R.id.update_download).setOnClickListener(new DownloadButtonListener(this, status,
                dialog.findViewById(R.id.update_info), dialog.findViewById(R.id.update_actions),
                dialog.findViewById(R.id.update_buttons), dialog.findViewById(R.id.update_progress)));
        dialog.show();
        return dialog;
    }

    @Override
    public void onPause() {
        // Mirrors the registrations done in onResume, so the listeners are only active while the
        // activity is in the foreground.
        castContext.removeCastStateListener(castStateListener);
        castContext.getSessionManager().removeSessionManagerListener(sessionListener, CastSession.class);
        super.onPause();
    }

    /**
     * Shows the fragment of a tab in the container, in place of the one shown, under the given
     * name.
     */
    public void showFragment(Fragment fragment, String backStackName) {
        // The fragment is not added to the back stack, so back presses never return to an earlier
        // tab through the fragment manager; onBackPressed handles that instead.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, fragment, backStackName)
                .commit();
    }

    /**
     * Shows the cast introduction once on the cast button, when it is visible; the listener
     * clears the overlay when it is dismissed.
     */
    public final void initCast() {
        // Removing the previous overlay first keeps repeated menu creations from stacking overlays
        // on the same button.
        if (introOverlay != null) {
            introOverlay.remove();
        }
        // mediaRouteMenuItem is null until onCreateOptionsMenu has set up the button, so a call
        // before that does nothing.
        if (mediaRouteMenuItem != null && mediaRouteMenuItem.isVisible()) {
            introOverlay = new IntroductoryOverlay.Builder(this, mediaRouteMenuItem)
                    .setTitleText(getString(R.string.introducing_cast))
                    .setOverlayColor(R.color.main_color)
                    .setSingleTime()
                    .setOnOverlayDismissedListener(new NavigationListener(this, 0))
                    .build();
            introOverlay.show();
        }
    }

    @Override
    public void onDestroy() {
        // Each banner is released through its own SDK call and the field cleared so the destroyed
        // view is no longer referenced from the activity.
        if (adView != null) {
            adView.destroy();
            adView = null;
        }
        if (vungleBanner != null) {
            vungleBanner.destroyAd();
            vungleBanner = null;
        }
        if (ironSourceBanner != null) {
            ironSourceBanner.removeBannerListener();
            ironSourceBanner = null;
        }
        interstitialManager = null;
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.menu, menu);
        // The media route button must exist before initCast runs, which is why initCast is called
        // at the end of this method.
        mediaRouteMenuItem = CastButtonFactory.setUpMediaRouteButton(getApplicationContext(), menu, R.id.media_route_menu_item);
        castMenuItem = menu.findItem(R.id.action_show_queue);
        initCast();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    /** The queue and settings items show only while a cast session is connected. */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Called again after each invalidateOptionsMenu, so the session listener's changes to
        // castSession are reflected here.
        boolean connected = castSession != null && castSession.isConnected();
        menu.findItem(R.id.action_show_queue).setVisible(connected);
        menu.findItem(R.id.action_settings).setVisible(connected);
        return super.onPrepareOptionsMenu(menu);
    }


    /** The volume keys go to the cast device first. */
    @Override
    public boolean dispatchKeyEvent(KeyEvent e) {
        // When the cast context reports the key as handled, normal dispatch is skipped; otherwise
        // the event goes to the default handling.
        return castContext.onDispatchVolumeKeyEventBeforeJellyBean(e) || super.dispatchKeyEvent(e);
    }

    /** Back from another tab goes to the home tab; back on the home tab leaves the app. */
    @Override
    public void onBackPressed() {
        BottomNavigationView navigation = findViewById(R.id.navigation);
        // Reselecting home lets the navigation listener swap in the home tab, so a second back
        // press then reaches the default behaviour.
        if (navigation.getSelectedItemId() != R.id.navigation_home) {
            navigation.setSelectedItemId(R.id.navigation_home);
        } else {
            super.onBackPressed();
        }
    }

    /** Registers the cast listeners and picks up a session started while paused. */
    @Override
    public void onResume() {
        castContext.addCastStateListener(castStateListener);
        castContext.getSessionManager().addSessionManagerListener(sessionListener, CastSession.class);
        // A session already held and connected is kept; otherwise the session manager's current
        // one, possibly null, replaces it and the menu is rebuilt.
        if (castSession == null || !castSession.isConnected()) {
            castSession = castContext.getSessionManager().getCurrentCastSession();
            invalidateOptionsMenu();
        }
        // castMenuItem stays null until the options menu has been created, so the first resume may
        // skip this.
        if (castMenuItem != null) {
            castMenuItem.setVisible(castSession != null && castSession.isConnected());
        }
        super.onResume();
    }


    /**
     * Keeps track of the current cast session and refreshes the options menu when it changes.
     */
    public class CastSessionListener implements SessionManagerListener<CastSession> {

        @Override
        public void onSessionEnded(@NotNull CastSession session, int error) {
            // Only the session this activity holds is cleared; an ended session that is not the
            // current one leaves castSession as it is, though the menu is still refreshed.
            if (session == castSession) {
                castSession = null;
            }
            invalidateOptionsMenu();
        }

        @Override
        public void onSessionResumed(@NotNull CastSession session, boolean wasSuspended) {
            castSession = session;

            invalidateOptionsMenu();
        }

        @Override
        public void onSessionStarted(@NotNull CastSession session, @NotNull String sessionId) {
            castSession = session;

            invalidateOptionsMenu();
        }

        @Override
        public void onSessionStartFailed(@NotNull CastSession session, int error) {
            // castSession is left unchanged on a failed start, so the menu keeps its previous
            // state.
            Toast.makeText(BaseActivity.this, getString(R.string.unable_cast), Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onSessionStarting(@NotNull CastSession session) {
            // Do nothing,
        }

        @Override
        public void onSessionEnding(@NotNull CastSession session) {
            // Do nothing,
        }

        @Override
        public void onSessionResuming(@NotNull CastSession session, @NotNull String sessionId) {
            // Do nothing,
        }

        @Override
        public void onSessionResumeFailed(@NotNull CastSession session, int errorCode) {
            // Do nothing,
        }

        @Override
        public void onSessionSuspended(@NotNull CastSession session, int reason) {
            // Do nothing,
        }
    }
}
