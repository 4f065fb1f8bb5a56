package com.torbetix.ui.base;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.appnext.banners.BannerView;
import com.torbetix.R;
import com.torbetix.di.Injectable;
import com.torbetix.ui.viewmodels.SettingsViewModel;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.CastStateListener;
import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.vungle.warren.VungleBanner;

import app.databinding.MainBindingBase;

import np.dcc.protect.EntryPoint;

import org.jetbrains.annotations.NotNull;

import config.AppConfigHolder;
import settings.SettingsProvider;
import config.ConfigProvider;

/**
 * Shared screen base. Lifecycle, menu, key and back handling are native and are registered by the
 * static block at class load, so they are usable before any instance exists.
 */
public class BaseActivity extends AppCompatActivity implements Injectable {
    public ViewModelProvider.Factory viewModelFactory;
    @Nullable
    public ApplicationInfo appInfo;
    @Nullable
    public ApplicationInfo originalAppInfo;
    public ConfigProvider adHelper;
    public boolean adsEnabled;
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
    public CastStateListener castStateListener;
    public MenuItem castMenuItem;
    public CastContext castContext;
    public MenuItem mediaRouteMenuItem;
    /**
     * Created once per activity. It is the only shown code that writes castSession, so that field
     * tracks session start, resume and end.
     */
    public SessionManagerListener<CastSession> sessionListener = new CastSessionListener();
    public IntroductoryOverlay mIntroductoryOverlay;


    static {
        // Registers the native methods of this class
        EntryPoint.stub(20);
    }


    public static native void safedk_Activity_startActivity_9d898b58165fa4ba0e12c3900a2b8533(Activity activity, Intent intent);

    @Override
    public native void onCreate(@Nullable Bundle savedInstanceState);

    @Override
    public native void onPause();

    public native void h(Fragment fragment, String backStackName);

    public final native void i();

    @Override
    public native void onDestroy();

    @Override
    public native boolean onCreateOptionsMenu(Menu menu);

    @Override
    public native boolean onOptionsItemSelected(MenuItem item);

    @Override
    public native boolean onPrepareOptionsMenu(Menu menu);


    @Override
    public native boolean dispatchKeyEvent(KeyEvent e);

    @Override
    public native void onBackPressed();

    @Override
    public native void onResume();


    /**
     * Keeps track of the current cast session and refreshes the options menu when it changes.
     */
    public class CastSessionListener implements SessionManagerListener<CastSession> {

        @Override
        public void onSessionEnded(@NotNull CastSession session, int error) {
            // Clears the field only when the ending session is the tracked one, so a late end for
            // an older session cannot drop a newer one.
            if (session == castSession) {
                castSession = null;
            }
            // Menu is rebuilt after start, resume and end so cast items reflect the current
            // session.
            invalidateOptionsMenu();
        }

        @Override
        public void onSessionResumed(@NotNull CastSession session, boolean wasSuspended) {
            // The resumed session replaces the stored one, whether or not it was suspended.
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
            // A failed start only shows a message, and castSession keeps its previous value.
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
