/*
 * Builds the settings tab from the settings layout and wires each switch, choice row and clear row
 * to a handler object that receives this fragment and a mode number. Those handlers then read and
 * write through the fragment's public fields, such as preferences, editor, binding and the view
 * models. The injected fields must be set before onCreateView runs, because it reads preferences
 * and viewModelFactory at once. The profile is fetched and observed as the view is built, while
 * plans and languages are loaded then but only observed once their button or row is clicked.
 * Subscription expiry and cache clearing go to SettingsActivity's static helpers.
 */
package com.torbetix.ui.settings;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.torbetix.R;
import com.torbetix.di.Injectable;
import com.torbetix.ui.login.LoginActivity;
import com.torbetix.ui.viewmodels.LoginViewModel;
import com.torbetix.ui.viewmodels.MoviesListViewModel;
import com.torbetix.ui.viewmodels.SettingsViewModel;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;

import javax.inject.Inject;

import app.model2.UserProfile;
import app.settings.handlers.SettingsLiveDataObserver;
import app.settings.handlers.DismissClickListener;
import app.settings.handlers.SettingsChoiceListener2;
import app.settings.handlers.SettingsClickBinder2;
import app.settings.handlers.SettingsDialogClickListener;
import app.settings.handlers.SettingsSwitchListener;
import cache.CacheStore;
import config.AppConfigHolder;
import config.ConfigProvider;
import repository.FavoriteRepository;
import settings.SettingsProvider;

/**
 * The settings tab of the main screen: the same switches, choices and clear dialogs as
 * SettingsActivity, stored through the tab's own handlers.
 */
public class SettingsConstants extends Fragment implements Injectable {
    public static int flag;
    public static int settingsId;
    public static final int REQUEST_CODE = 1;

    @Inject public ViewModelProvider.Factory viewModelFactory;
    @Inject public FavoriteRepository favoriteRepository;
    @Inject public SharedPreferences.Editor editor;
    @Inject public SharedPreferences preferences;
    @Inject public ConfigProvider configProvider;
    @Inject public SettingsProvider settingsProvider;
    @Inject public CacheStore cacheStore;
    @Inject public AppConfigHolder appConfigHolder;

    public SharedPreferences.Editor sharedPreferencesEditor;
    public SettingsBinding binding;
    public MoviesListViewModel mediaRepository;
    public LoginViewModel subscriptionViewModel;
    public SettingsViewModel settingsViewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This copies the injected editor to the name the handlers use, so both fields refer to
        // the same editor.
        sharedPreferencesEditor = editor;
        // The layout is inflated with attachToRoot false because the fragment returns the root and
        // the fragment manager attaches it.
        binding = new SettingsBinding(inflater.inflate(R.layout.activity_settings, container, false));
        // The last argument is the SettingsSwitchListener mode, 0 to 4 in this order; autoplay and
        // push notifications read as on when their key was never stored.
        bindSwitch(binding.autoplaySwitch, "autoplay_check", true, 0);
        bindSwitch(binding.extentionsSwitch, "enable_extentions", false, 1);
        bindSwitch(binding.softwareExtentionsSwitch, "enable_software_extentions", false, 2);
        bindSwitch(binding.wifiSwitch, "wifi_check", false, 3);
        bindSwitch(binding.pushSwitch, "switch_push_notification", true, 4);

        // Each row shows the stored value through a format string and falls back to a value its
        // choice list offers, for example 16f for the subtitle size.
        binding.subsSizeValue.setText(String.format(getString(R.string.current_subtitle), preferences.getString("subs_size", "16f")));
        binding.aspectRatioValue.setText(String.format(getString(R.string.current_aspect_ratio), preferences.getString("player_aspect_ratio", "default")));
        binding.subsBackgroundValue.setText(String.format(getString(R.string.current_color), preferences.getString("subs_background", "Transparent")));
        // Modes are 0 for colour, 1 for size and 2 for aspect ratio. The listener receives the
        // option list in dialog order, so for colour, row 1 is Black.
        binding.subsBackgroundValue.setOnClickListener(v -> showChoices(R.string.current_color, 0, "Transparent", "Black", "White"));
        binding.subsSizeValue.setOnClickListener(v -> showChoices(R.string.current_subtitle, 1, "10f", "12f", "14f", "16f", "20f", "24f"));
        binding.aspectRatioValue.setOnClickListener(v -> showChoices(R.string.current_aspect_ratio, 2, "default", "16:9", "4:3"));

        // Modes 0, 1 and 2 are the same numbers that showClear takes for My List, history and
        // cache.
        SettingsClickBinder2.bindClickListener(this, 0, binding.root.findViewById(R.id.clear_mylist_row));
        SettingsClickBinder2.bindClickListener(this, 1, binding.root.findViewById(R.id.clear_history));
        SettingsClickBinder2.bindClickListener(this, 2, binding.root.findViewById(R.id.clear_cache));
        subscriptionViewModel = new ViewModelProvider(this, viewModelFactory).get(LoginViewModel.class);
        subscriptionViewModel.fetchProfile();
        // The observer is tied to the view's lifecycle owner, so it stops with the view. Mode 2 is
        // the one that fills the account header from the profile.
        subscriptionViewModel.profileLiveData.observe(getViewLifecycleOwner(), new SettingsLiveDataObserver(this, 2));

        // The plans and the subtitle languages load with the tab; the subscribe button and the language row
        // show them through the observers' modes 0 and 1 (as the home drawer's subscribe button does).
        binding.defaultLangText.setText(String.format(getString(R.string.current_default_lang2), preferences.getString("subs_default_lang", "English")));
        settingsViewModel = new ViewModelProvider(this, viewModelFactory).get(SettingsViewModel.class);
        settingsViewModel.loadProfile();
        settingsViewModel.loadCategories();
        // Each tap attaches an observer bound to the view lifecycle. LiveData hands a new active
        // observer its latest value, so the plans show if loading has already finished.
        binding.btnSubscribe.setOnClickListener(v -> settingsViewModel.settingsLiveData.observe(getViewLifecycleOwner(), new SettingsLiveDataObserver(this, 0)));
        binding.defaultLangText.setOnClickListener(v -> settingsViewModel.categoriesLiveData.observe(getViewLifecycleOwner(), new SettingsLiveDataObserver(this, 1)));
        binding.btnLogin.setOnClickListener(v -> startActivity(new Intent(requireActivity(), LoginActivity.class)));
        return binding.root;
    }

    private void bindSwitch(CompoundButton button, String key, boolean byDefault, int mode) {
        // The stored state is applied before the listener is attached, so this first setChecked
        // does not reach SettingsSwitchListener and write the value back.
        button.setChecked(preferences.getBoolean(key, byDefault));
        button.setOnCheckedChangeListener(new SettingsSwitchListener(this, mode));
    }

    /**
     * The title string is formatted with an empty value, so its current-value placeholder reads
     * blank in the dialog header.
     */
    private void showChoices(int title, int mode, String... options) {
        new AlertDialog.Builder(requireActivity())
                .setTitle(String.format(getString(title), ""))
                .setItems(options, new SettingsChoiceListener2(this, new ArrayList<>(Arrays.asList(options)), mode))
                .show();
    }

    /** Mode 0 clears My List, 1 history, 2 the cache (SettingsDialogClickListener's modes). */
    public void showClear(int mode) {
        // Only the history and My List modes use the view model; the cache is cleared on disk.
        if (mode < 2 && mediaRepository == null) {
            // The view model is created on the first history or My List clear and reused after
            // that; the cache mode never creates it.
            mediaRepository = new ViewModelProvider(this, viewModelFactory).get(MoviesListViewModel.class);
        }
        Dialog dialog = new Dialog(requireActivity());
        dialog.setContentView(R.layout.clear_mylist);
        dialog.setCancelable(true);
        dialog.findViewById(R.id.bt_getcode).setOnClickListener(new SettingsDialogClickListener(this, dialog, mode));
        // The close button's mode is offset by 6, so clear modes 0, 1 and 2 become 6, 7 and 8.
        dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog, 6 + mode));
        dialog.show();
    }

    /** SettingsActivity's check, answered to this tab's observers. */
    public void checkSubscriptionExpiry(UserProfile profile) throws ParseException {
        // The factory lets the shared check create observers bound to this tab.
        // getViewLifecycleOwner throws if it is called while the tab has no view.
        SettingsActivity.checkSubscriptionExpiry(profile, subscriptionViewModel, getViewLifecycleOwner(),
                mode -> new SettingsLiveDataObserver(this, mode));
    }

    /** Deletes the app's cache directory and what it holds. */
    public static void clearAppCache(Context context) {
        SettingsActivity.clearAppCache(context);
    }
}
