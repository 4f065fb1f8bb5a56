/*
 * Looks up every view of the settings layout once, from the root handed to the constructor, and
 * exposes each as a public final field so the activity, the settings tab and their handlers share
 * one set of references. Several fields are second names for the same view, so a change made
 * through either name lands on the same widget.
 */
package com.torbetix.ui.settings;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.torbetix.R;

/** The views of activity_settings that SettingsActivity, the settings tab and their handlers use. */
public final class SettingsBinding {
    /**
     * The inflated layout that every other field is read from; the settings tab returns it from
     * onCreateView.
     */
    public final View root;
    public final CompoundButton pushSwitch;
    public final CompoundButton autoplaySwitch;
    public final CompoundButton softwareExtentionsSwitch;
    public final CompoundButton extentionsSwitch;
    public final CompoundButton wifiSwitch;
    public final TextView subtitleText;
    public final TextView colorText;
    public final TextView aspectRatioText;
    public final TextView defaultLangText;
    /** The same rows under the names the settings tab's handlers use. */
    public final TextView subsSizeValue;
    public final TextView subsBackgroundValue;
    public final TextView aspectRatioValue;
    /** The account header that SettingsObserver and SettingsLiveDataObserver fill from the profile. */
    public final TextView userName;
    public final TextView userEmail;
    public final ImageView userAvatar;
    public final View btnLogin;
    public final View loginButton;
    public final View premiumBadge;
    public final View membershipExpireLayout;
    public final TextView remainingDaysLabel;
    public final TextView membershipExpireIn;
    public final TextView remainingDays;
    public final View upgradeLayout;
    public final View freePlanLabel;
    public final View btnSubscribe;
    public final View subscribeButton;
    public final View btnManageSubscription;
    public final View manageSubscriptionButton;

    /**
     * findViewById returns null for an id that the inflated layout lacks, so such a field stays
     * null here and fails only where a caller uses it.
     */
    public SettingsBinding(View root) {
        this.root = root;
        pushSwitch = root.findViewById(R.id.switch_push_notification);
        autoplaySwitch = root.findViewById(R.id.autoplay_switch);
        softwareExtentionsSwitch = root.findViewById(R.id.software_extentions_switch);
        extentionsSwitch = root.findViewById(R.id.extentions_switch);
        wifiSwitch = root.findViewById(R.id.wifi_switch);
        subtitleText = root.findViewById(R.id.subtitle_text);
        colorText = root.findViewById(R.id.color_text);
        aspectRatioText = root.findViewById(R.id.aspect_ratio_text);
        defaultLangText = root.findViewById(R.id.default_lang_text);
        // These are aliases, not new lookups: subsSizeValue is the very subtitleText view, so
        // setting text or a click listener through one name sets it on the other.
        subsSizeValue = subtitleText;
        subsBackgroundValue = colorText;
        aspectRatioValue = aspectRatioText;
        userName = root.findViewById(R.id.user_name);
        userEmail = root.findViewById(R.id.user_email);
        userAvatar = root.findViewById(R.id.user_avatar);
        // This chained assignment gives both names the one view found for btn_login.
        btnLogin = loginButton = root.findViewById(R.id.btn_login);
        premiumBadge = root.findViewById(R.id.premium_badge);
        membershipExpireLayout = root.findViewById(R.id.membership_expire_layout);
        remainingDaysLabel = root.findViewById(R.id.remaining_days_label);
        // remainingDays and membershipExpireIn hold the same view, while remainingDaysLabel is a
        // separate lookup.
        membershipExpireIn = remainingDays = root.findViewById(R.id.membership_expire_in);
        // freePlanLabel is the upgrade_layout view itself, so showing or hiding either name
        // toggles the whole upgrade block.
        upgradeLayout = freePlanLabel = root.findViewById(R.id.upgrade_layout);
        btnSubscribe = subscribeButton = root.findViewById(R.id.btn_subscribe);
        btnManageSubscription = manageSubscriptionButton = root.findViewById(R.id.btn_manage_subscription);
    }
}
