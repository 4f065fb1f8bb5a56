/*
 * Initializes the ad SDK for the activity, using the app key from the provider's config and
 * adSupport as the ad-type argument.
 */
package app.media.actions;

import settings.SettingsProvider;

import com.appodeal.ads.Appodeal;
import com.torbetix.ui.base.BaseActivity;

public final class AdsInitializer {
    public static void initAds(SettingsProvider provider, BaseActivity activity, int adSupport) {
        Appodeal.initialize(activity, provider.getConfig().getAppKey(), adSupport);
    }
}
