package app.ads;

import android.content.Context;
import android.content.SharedPreferences;

import com.torbetix.data.local.entity.Media;

import config.AppConfigHolder;
import config.ConfigProvider;
import settings.SettingsProvider;

/**
 * Live TV channels listed inside the player, under the name its callers use (the player, and
 * MultiClickListener kinds 15/16, AdDialogClickListener kind 19, AdClosedAction and
 * DialogClickHandler kind 8): the rows, ads and playback are InterstitialAdManager's, and
 * LiveTvAdapter.LiveViewHolder is its row holder.
 */
public class LiveTvAdapter extends InterstitialAdManager {

    public LiveTvAdapter(Context context, PlayerHost player, AppConfigHolder settings, SettingsProvider appConfig,
                         ConfigProvider repository, SharedPreferences sharedPreferences) {
        super(context, player, settings, appConfig, repository, sharedPreferences);
    }

    /** Called once an unlock ad has closed: the channel then plays as after a plain click. */
    public static void openMedia(InterstitialAdManager adapter, Media media) {
        playMedia(adapter, media);
    }
}
