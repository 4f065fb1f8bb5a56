package settings;

import com.google.gson.annotations.SerializedName;

public class SettingsResponse {

    @SerializedName("splash_image")
    public String splashImage;

    @SerializedName("vpn")
    public int vpn;

    @SerializedName("vungle_appid")
    public String vungleAppId;

    @SerializedName("unity_game_id")
    public String unityGameId;

    @SerializedName("startapp_id")
    public String startAppId;

    @SerializedName("enable_seasons")
    public int seasonsEnabled;

    @SerializedName("enable_upcoming")
    public int upcomingEnabled;

    @SerializedName("enable_networks")
    public int networksEnabled;

    @SerializedName("enable_trending")
    public int trendingEnabled;

    @SerializedName("enable_filter")
    public int filterEnabled;

    @SerializedName("networks_layout")
    public String networksLayout;

    @SerializedName("layout_mode")
    public Integer layoutMode;

    @SerializedName("subscribe_enabled")
    public int subscribeEnabled;

    @SerializedName("subscribe_text")
    public String subscribeText;

    @SerializedName("floating_enabled")
    public int floatingEnabled;

    @SerializedName("rating_source")
    public String ratingSource;

    @SerializedName("native_ad_enabled")
    public int nativeAdEnabled;

    @SerializedName("native_ad_unit_id")
    public String nativeAdUnitId;

    @SerializedName("max_ad_enabled")
    public int maxAdEnabled;

    @SerializedName("max_ad_unit_id")
    public String maxAdUnitId;

    public String getSplashImage() {
        return splashImage;
    }

    public int getVpn() {
        return vpn;
    }

    public String getVungleAppId() {
        return vungleAppId;
    }

    public String getUnityGameId() {
        return unityGameId;
    }

    public String getStartAppId() {
        return startAppId;
    }

    public int getSeasonsEnabled() {
        return seasonsEnabled;
    }

    public int getUpcomingEnabled() {
        return upcomingEnabled;
    }

    public int getNetworksEnabled() {
        return networksEnabled;
    }

    public int getEnableNetworks() {
        return networksEnabled;
    }

    public int getTrendingEnabled() {
        return trendingEnabled;
    }

    public int getEnableFilter() {
        return filterEnabled;
    }

    public String getNetworksLayout() {
        return networksLayout;
    }

    public Integer getLayoutMode() {
        return layoutMode;
    }

    public int getSubscribeEnabled() {
        return subscribeEnabled;
    }

    public String getSubscribeText() {
        return subscribeText;
    }

    public int getFloatingEnabled() {
        return floatingEnabled;
    }

    public String getRatingSource() {
        return ratingSource;
    }

    public int getNativeAdEnabled() {
        return nativeAdEnabled;
    }

    public String getNativeAdUnitId() {
        return nativeAdUnitId;
    }

    public int getMaxAdEnabled() {
        return maxAdEnabled;
    }

    public String getMaxAdUnitId() {
        return maxAdUnitId;
    }
}
