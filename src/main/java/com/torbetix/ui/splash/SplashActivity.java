/*
 * Shows the splash screen: it inflates the splash layout, hides the system bars, loads the logo
 * and a settings-supplied image, then takes exactly one of three paths. When applicationInfo is
 * set, a full-screen dialog names that app and offers two buttons. Otherwise, when the settings
 * VPN value is 1 and vpnActive is true, the task is finished with a message. Otherwise settings
 * are loaded, two observers watch the profile and cache data, and a task is posted to run two
 * seconds later. The injected fields must be filled before onCreate reads them.
 */
package com.torbetix.ui.splash;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.applovin.exoplayer2.event.d0_2;
import com.applovin.exoplayer2.event.x_2;
import com.torbetix.R;
import com.torbetix.di.Injectable;
import com.torbetix.ui.viewmodels.SettingsViewModel;
import com.torbetix.util.AppUtils;

import startup.DownloadStatusUtil;

import app.util.GlideRequestManager;
import common.SplashDialogClickListener;

import g1.g_2;

import app.databinding.GuidelineImageFieldsBinding;

import javax.inject.Inject;

import cache.CacheStore;
import settings.SettingsProvider;

import splash.SplashObserver;

import z0.k_2;

@SuppressLint({"CustomSplashScreen"})
public class SplashActivity extends AppCompatActivity implements Injectable {

    // Value 0, passed as the last argument of hideSystemBars and as the first argument when
    // building the dialog's layout params.
    public static final int DEFAULT_VALUE = 0;
    // Read only in onCreate; when non-null it selects the dialog path and its label becomes the
    // dialog text.
    @Nullable
    public ApplicationInfo applicationInfo;
    public GuidelineImageFieldsBinding binding;
    // Stops startup only together with a settings VPN value of exactly 1; with any other value it
    // is ignored.
    public boolean vpnActive;
    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    @Inject
    public SettingsProvider preferences;

    public SettingsViewModel settingsViewModel;

    @Inject
    public CacheStore sessionStore;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        DownloadStatusUtil.init(this);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash);

        // Relies on viewModelFactory having been injected before this point.
        settingsViewModel = new ViewModelProvider(this, viewModelFactory).get(SettingsViewModel.class);


        AppUtils.hideSystemBars(this, true, DEFAULT_VALUE);
        AppUtils.loadLogo(this, binding.topImage);

        // Loads the splash image URL from settings into bottomImage through the request chain
        // built on the application context.
        GlideRequestManager.with(getApplicationContext())
                .i()
                .T(preferences.getSettings().getSplashImage())
                .j()
                .R(k_2.a)
                .O(g_2.d())
                .W(true)
                .J(binding.bottomImage);

        // The dialog path has priority: when applicationInfo is set, neither the VPN check nor the
        // settings load runs.
        if (this.applicationInfo != null) {
            String packageName = this.applicationInfo.loadLabel(getPackageManager()).toString();
            Dialog dialog = new Dialog(this);
            // 1 is Window.FEATURE_NO_TITLE, so the dialog has no title bar; this request must come
            // before setContentView.
            dialog.requestWindowFeature(1);
            dialog.setContentView(R.layout.dialog_sniffer);
            dialog.setCancelable(true);

            WindowManager.LayoutParams layoutParams = x_2.a(DEFAULT_VALUE, dialog.getWindow());
            d0_2.a(dialog, layoutParams);
            // -1 is MATCH_PARENT, so the dialog fills the screen in both directions once these
            // params are applied below.
            layoutParams.width = -1;
            layoutParams.height = -1;
            // Both buttons use the same listener class, and the second argument, 0 for close and 1
            // for get-code, is the only difference between the two instances.
            dialog.findViewById(R.id.bt_close).setOnClickListener(new SplashDialogClickListener(this, 0));
            dialog.findViewById(R.id.bt_getcode).setOnClickListener(new SplashDialogClickListener(this, 1));
            ((TextView) dialog.findViewById(R.id.app_sniffer_name)).setText(packageName + " Detected !");
            dialog.show();
            // The params are written back after show(), so the full-screen size is applied to the
            // dialog window now on screen.
            dialog.getWindow().setAttributes(layoutParams);
        } else if (preferences.getSettings().getVpn() == 1 && vpnActive) {
            // Closes this activity and those below it in the same task; the toast is still built
            // and shown after the finish request.
            finishAffinity();
            Toast.makeText(SplashActivity.this, R.string.vpn_message,
                    Toast.LENGTH_SHORT)
                    .show();

        } else {
            // Loading starts before the observers attach; LiveData hands its latest value to an
            // observer once it becomes active, so an early value is not lost.
            settingsViewModel.loadAll();

            // The two SplashObserver instances differ only in the index: 0 for profile data, 1 for
            // cache data.
            settingsViewModel.profileLiveData.observe(this, new SplashObserver(this, 0));

            settingsViewModel.cacheLiveData.observe(this, new SplashObserver(this, 1));


            // Runs c_2 on the main thread after 2000 ms, whether or not the observed data has
            // arrived by then.
            new Handler(Looper.getMainLooper()).postDelayed(new androidx.activity.c_2(this), 2000);
        }

    }


}
