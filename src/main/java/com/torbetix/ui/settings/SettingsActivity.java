/*
 * Builds the settings screen on a SettingsBinding. Five switches and three choice rows start from
 * the stored preferences and hand changes to the settings handlers by mode number, and three rows
 * open the clear dialogs. The profile is fetched at start for SettingsObserver mode 2, while plans
 * and subtitle languages load at start and reach the screen through modes 0 and 1 once their
 * buttons are tapped. The static expiry check answers any screen's observers through a factory,
 * and clearAppCache deletes the cache directory tree.
 */
package com.torbetix.ui.settings;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.CompoundButton;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.torbetix.R;
import com.torbetix.ui.login.LoginActivity;
import com.torbetix.ui.viewmodels.LoginViewModel;
import com.torbetix.ui.viewmodels.MoviesListViewModel;
import com.torbetix.ui.viewmodels.SettingsViewModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.function.IntFunction;

import javax.inject.Inject;

import app.model2.UserProfile;
import app.settings.handlers.SettingsObserver;
import app.settings.handlers.ClearCacheClickListener;
import app.settings.handlers.SettingsCheckedListener;
import app.settings.handlers.SettingsChoiceListener;
import app.settings.handlers.SettingsClickBinder;
import app.settings.handlers.DismissClickListener;
import cache.CacheStore;
import config.AppConfigHolder;
import config.ConfigProvider;
import repository.FavoriteRepository;
import settings.SettingsProvider;
import startup.DownloadStatusUtil;

/**
 * The settings screen: the switches and choices each handler stores, and the clear history, My List
 * and cache dialogs.
 */
public class SettingsActivity extends AppCompatActivity {
    public static int flag;
    public static final int REQUEST_CODE = 1;

    @Inject public ViewModelProvider.Factory viewModelFactory;
    @Inject public FavoriteRepository favoriteRepository;
    @Inject public SharedPreferences.Editor editor;
    @Inject public SharedPreferences preferences;
    @Inject public ConfigProvider configProvider;
    @Inject public SettingsProvider settingsProvider;
    @Inject public CacheStore cacheStore;
    @Inject public AppConfigHolder appConfigHolder;

    public SharedPreferences prefs;
    public SettingsBinding binding;
    public MoviesListViewModel history;
    public LoginViewModel subscriptionViewModel;
    public SettingsViewModel settingsViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        DownloadStatusUtil.inject(this);
        super.onCreate(savedInstanceState);
        // prefs is the same instance as the injected preferences; the rest of this class reads
        // through it.
        prefs = preferences;
        binding = new SettingsBinding(getLayoutInflater().inflate(R.layout.activity_settings, null));
        setContentView(binding.root);

        // Push notifications and autoplay default to on and the other three to off; the last
        // argument is the mode number given to SettingsCheckedListener.
        bindSwitch(binding.pushSwitch, "switch_push_notification", true, 0);
        bindSwitch(binding.autoplaySwitch, "autoplay_check", true, 1);
        bindSwitch(binding.softwareExtentionsSwitch, "enable_software_extentions", false, 2);
        bindSwitch(binding.extentionsSwitch, "enable_extentions", false, 3);
        bindSwitch(binding.wifiSwitch, "wifi_check", false, 4);

        // Each label shows the stored value, or "16f", "default" and "Transparent" when none is
        // stored.
        binding.subtitleText.setText(String.format(getString(R.string.current_subtitle), prefs.getString("subs_size", "16f")));
        binding.aspectRatioText.setText(String.format(getString(R.string.current_aspect_ratio), prefs.getString("player_aspect_ratio", "default")));
        binding.colorText.setText(String.format(getString(R.string.current_color), prefs.getString("subs_background", "Transparent")));
        // Modes 0, 1 and 2 are subtitle size, aspect ratio and subtitle background; the options
        // also go to the listener as a list, so the third size is "14f" in both the dialog and
        // that list.
        binding.subtitleText.setOnClickListener(v -> showChoices(R.string.current_subtitle, 0, "10f", "12f", "14f", "16f", "20f", "24f"));
        binding.aspectRatioText.setOnClickListener(v -> showChoices(R.string.current_aspect_ratio, 1, "default", "16:9", "4:3"));
        binding.colorText.setOnClickListener(v -> showChoices(R.string.current_color, 2, "Transparent", "Black", "White"));

        // The rows get showClear's mode numbers, in the same order as its dialogs.
        SettingsClickBinder.bindClick(this, 0, findViewById(R.id.clear_history));
        SettingsClickBinder.bindClick(this, 1, findViewById(R.id.clear_mylist_row));
        SettingsClickBinder.bindClick(this, 2, findViewById(R.id.clear_cache));
        subscriptionViewModel = new ViewModelProvider(this, viewModelFactory).get(LoginViewModel.class);
        subscriptionViewModel.fetchProfile();
        subscriptionViewModel.profileLiveData.observe(this, new SettingsObserver(this, 2));

        // The plans and the subtitle languages load with the screen; the subscribe button and the language
        // row show them through the observers' modes 0 and 1.
        binding.defaultLangText.setText(String.format(getString(R.string.current_default_lang2), prefs.getString("subs_default_lang", "English")));
        settingsViewModel = new ViewModelProvider(this, viewModelFactory).get(SettingsViewModel.class);
        settingsViewModel.loadProfile();
        settingsViewModel.loadCategories();
        binding.subscribeButton.setOnClickListener(v -> {
            // Each tap drops this screen's observers on that LiveData first, so repeated taps
            // leave one observer, not one per tap.
            settingsViewModel.settingsLiveData.removeObservers(this);
            settingsViewModel.settingsLiveData.observe(this, new SettingsObserver(this, 0));
        });
        binding.defaultLangText.setOnClickListener(v -> {
            settingsViewModel.categoriesLiveData.removeObservers(this);
            settingsViewModel.categoriesLiveData.observe(this, new SettingsObserver(this, 1));
        });
        binding.loginButton.setOnClickListener(v -> startActivity(new Intent(this, LoginActivity.class)));
    }

    private void bindSwitch(CompoundButton button, String key, boolean byDefault, int mode) {
        // The stored state is set before the listener is attached, so this first setChecked
        // doesn't reach the handler.
        button.setChecked(prefs.getBoolean(key, byDefault));
        button.setOnCheckedChangeListener(new SettingsCheckedListener(this, mode));
    }

    private void showChoices(int title, int mode, String... options) {
        // The title is the label's format filled with an empty string, so the dialog title carries
        // no current value.
        new AlertDialog.Builder(this)
                .setTitle(String.format(getString(title), ""))
                .setItems(options, new SettingsChoiceListener(this, new ArrayList<>(Arrays.asList(options)), mode))
                .show();
    }

    /** Mode 0 clears history, 1 My List, 2 the cache (ClearCacheClickListener's modes). */
    public void showClear(int mode) {
        // Only the history and My List modes use the view model; the cache is cleared on disk.
        if (mode < 2 && history == null) {
            // Built on the first history or My List dialog and kept in the field, so later dialogs
            // reuse it.
            history = new ViewModelProvider(this, viewModelFactory).get(MoviesListViewModel.class);
        }
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.clear_mylist);
        // Back dismisses the dialog without running either button's listener.
        dialog.setCancelable(true);
        // The confirm button's listener gets the dialog and the mode, so one layout serves all
        // three clears.
        dialog.findViewById(R.id.bt_getcode).setOnClickListener(new ClearCacheClickListener(this, dialog, mode));
        dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog, mode));
        dialog.show();
    }

    /** Whether the profile's expiry date ("yyyy-MM-dd") has passed; a blank date never has. */
    private static boolean ended(UserProfile profile) throws ParseException {
        // A null date is treated like a blank one, and a date that doesn't parse throws
        // ParseException to the caller. The parsed date is midnight at the start of that day, so a
        // profile counts as ended from the first moment of its expiry day.
        String expiredIn = profile.getExpiredIn();
        return expiredIn != null && !expiredIn.trim().isEmpty()
                && new Date().after(new SimpleDateFormat("yyyy-MM-dd").parse(expiredIn));
    }

    public void checkSubscriptionExpiry(UserProfile profile) throws ParseException {
        // Answers with this screen's view model, this activity as owner, and a SettingsObserver
        // for each mode the static check asks for.
        checkSubscriptionExpiry(profile, subscriptionViewModel, this, mode -> new SettingsObserver(this, mode));
    }

    /**
     * Both settings screens' check, answered to the screen's own observers: a premium profile whose
     * expiry date ("yyyy-MM-dd") has passed: a Stripe subscription is checked for its active status
     * (observer 4), any other is expired on the server (observers 3 for PayPal, 5 for the rest). A
     * blank date checks nothing.
     */
    public static void checkSubscriptionExpiry(UserProfile profile, LoginViewModel model, LifecycleOwner owner,
                                               IntFunction<Observer> observers) throws ParseException {
        if (!ended(profile)) {
            return;
        }
        // The literal comes first, so a null type is not "stripe"; since it is not "paypal"
        // either, it gets observer 5.
        if ("stripe".equals(profile.getType())) {
            model.resetStripe();
            model.checkStripeSubscription();
            model.stripeLiveData.observe(owner, observers.apply(4));
        } else {
            model.expireSubscription();
            model.expiredLiveData.observe(owner, observers.apply("paypal".equals(profile.getType()) ? 3 : 5));
        }
    }

    /** Deletes the app's cache directory and what it holds. */
    public static void clearAppCache(Context context) {
        deleteTree(context.getCacheDir());
    }

    /**
     * Works depth first: children go before their directory because File.delete fails on a
     * directory that still has entries. listFiles is null for a plain file or an unreadable
     * directory, which is then just deleted. Only the top file's delete result is returned; a
     * child that can't be deleted is passed over, and its directory's delete then fails. For
     * cache/a/b.txt the order is b.txt, then a, then cache.
     */
    private static boolean deleteTree(File file) {
        if (file == null) {
            return false;
        }
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteTree(child);
            }
        }
        return file.delete();
    }
}
