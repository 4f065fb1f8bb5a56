/*
 * Holds the server's settings as a Gson data object, each field filled from the JSON key named in
 * its @SerializedName, and SettingsProvider stores the whole object as JSON under "settings" and
 * parses it back with a plain Gson. Keys the JSON lacks stay at Java defaults: 0 for the int
 * switches, and null for the String fields and the one Integer field. An object
 * SettingsProvider.read builds from "{}" therefore returns those defaults from every getter. Many
 * fields are read under several getter names, so whatever fills a field, the server or one of the
 * few setters, shows under every alias at once. Renaming a Java field keeps the stored key, but
 * changing a @SerializedName string leaves the value already saved under the old key unread until
 * the next saveSettings.
 */
package settings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The app's settings as the server sends them (settings/{code}): its addresses, keys and the switches of its features and ad networks.
 */
public class SettingsResponse {

    /**
     * The one field SettingsProvider.getSettings assigns: when the stored JSON has no api_key, it
     * puts AppUtils.getApiCode() here. A later saveSettings of that same object then stores the
     * filled-in code as if the server had sent it.
     */
    @SerializedName("api_key")
    @Expose
    public String apiKey;

    /** 1 asks which player to use (in-app, VLC, MX, Web Video Caster) before playing. */
    @SerializedName("player_choice")
    @Expose
    private int playerChoice;

    /** The push notifications' channel name, and 1 when each notification gets its own channel. */
    @SerializedName("notification_channel_name")
    @Expose
    private String notificationChannelName;

    /**
     * Like every int switch here, it reads 0 both when the server sends 0 and when a stored copy
     * predates the key, so this class cannot tell the two cases apart.
     */
    @SerializedName("notification_separated")
    @Expose
    private int notificationSeparated;

    /**
     * Returns the field as it stands. Only objects that came through SettingsProvider.getSettings
     * have had the fallback code applied; any other instance keeps null when its JSON had no
     * api_key.
     */
    public String getApiKey() {
        return apiKey;
    }

    /**
     * Reads player_choice only. The getPlayerChoiceEnabled, getPlayerChooserMode,
     * getPlayerChooser, getStreamMode and getDialogMode getters further down read
     * player_chooser_enabled, a separate key, so the two values never mirror each other.
     */
    public int getPlayerChoice() {
        return playerChoice;
    }

    /**
     * null when the key is absent, with no fallback name supplied here.
     */
    public String getNotificationChannelName() {
        return notificationChannelName;
    }

    public int getNotificationSeparated() {
        return notificationSeparated;
    }

    /**
     * api_token, token and access_token are three separate public fields with no getters, so
     * callers read or assign them directly. Each holds only its own key's value, and none falls
     * back to another when empty.
     */
    @SerializedName("api_token")
    @Expose
    public String apiToken;

    @SerializedName("token")
    @Expose
    public String token;

    @SerializedName("access_token")
    @Expose
    public String accessToken;

    /**
     * Public and also returned by getUserId. Assigning it in memory changes what a later
     * saveSettings stores.
     */
    @SerializedName("user_id")
    @Expose
    public String userId;

    /**
     * appodeal_key here and appodeal_app_key further down land in two fields. getAppodealKey and
     * getAppodealAppKey each report only their own key.
     */
    @SerializedName("appodeal_key")
    @Expose
    private String appodealKey;

    /**
     * Distinct from iron_source_app_key (ironSourceAppKey) below. The JSON keys differ by one
     * underscore, and each getter returns only the key it is bound to.
     */
    @SerializedName("ironsource_app_key")
    @Expose
    private String ironsourceAppKey;

    /**
     * applovin_interstitial_unit_id, applovin_interstitial_unit and applovin_interstitial_id are
     * three fields with three getters. Nothing in this class copies one into another when one is
     * missing.
     */
    @SerializedName("applovin_interstitial_unit_id")
    @Expose
    private String applovinInterstitialUnitId;

    /**
     * Also returned by getRewardedAdNetwork, so the server's one value answers both names.
     */
    @SerializedName("default_rewarded_network_ads")
    @Expose
    private String defaultRewardedNetworkAds;

    /**
     * Read by getApplovinRewardUnitId and by the getApplovinRewardedUnitId alias.
     */
    @SerializedName("applovin_reward_unit_id")
    @Expose
    private String applovinRewardUnitId;

    @SerializedName("vungle_app_id")
    @Expose
    private String vungleAppId;

    @SerializedName("ad_unit_id_facebook_interstitial")
    @Expose
    private String adUnitIdFacebookInterstitial;

    /**
     * Returned under three names: getVungleRewardPlacementName, getVungleRewardedPlacementId and
     * getVungleRewardPlacementId. Despite the Id suffix, the latter two return this name key's
     * value.
     */
    @SerializedName("vungle_reward_placement_name")
    @Expose
    private String vungleRewardPlacementName;

    /**
     * vpn_check is a separate key from vpn (the vpn field further down). Each has its own getter.
     */
    @SerializedName("vpn_check")
    @Expose
    private int vpnCheck;

    @SerializedName("controls_enabled")
    @Expose
    private int controlsEnabled;

    @SerializedName("ad_unit_id_rewarded")
    @Expose
    private String adUnitIdRewarded;

    /**
     * server_dialog_enabled and server_dialog_selection (serverDialogSelection) are two
     * independent int keys.
     */
    @SerializedName("server_dialog_enabled")
    @Expose
    private int serverDialogEnabled;

    /**
     * Public as well as behind getLanguage, so it can be assigned directly before a save.
     */
    @SerializedName("language")
    @Expose
    public String language;

    @SerializedName("root_detection")
    @Expose
    private int rootDetection;

    @SerializedName("image_base_url")
    @Expose
    private String imageBaseUrl;

    /**
     * Read through getFavoriteOnline and getLoginState. online_favorites is a different key held
     * in onlineFavorites, so the two switches are not linked.
     */
    @SerializedName("favorite_online")
    @Expose
    private int favoriteOnline;

    @SerializedName("app_name")
    @Expose
    private String appName;

    @SerializedName("app_url")
    @Expose
    private String appUrl;

    @SerializedName("unlock_with_ads")
    @Expose
    private int unlockWithAds;

    @SerializedName("metadata_source")
    @Expose
    private String metadataSource;

    @SerializedName("premium_level")
    @Expose
    private int premiumLevel;

    @SerializedName("popup_enabled")
    @Expose
    private int popupEnabled;

    @SerializedName("popup_url")
    @Expose
    private String popupUrl;

    @SerializedName("popup_id")
    @Expose
    private String popupId;

    /**
     * banner_unit is also returned by getBannerUnitId, so the two getters always agree.
     */
    @SerializedName("banner_network")
    @Expose
    private String bannerNetwork;

    @SerializedName("banner_unit")
    @Expose
    private String bannerUnit;

    @SerializedName("banner_key")
    @Expose
    private String bannerKey;

    @SerializedName("banner_url")
    @Expose
    private String bannerUrl;

    /**
     * banner_enabled is separate from top_banner_enabled and from the per-network banner switches
     * below; each is read on its own.
     */
    @SerializedName("banner_enabled")
    @Expose
    private int bannerEnabled;

    @SerializedName("fb_enabled")
    @Expose
    private int fbEnabled;

    @SerializedName("fb_unit_id")
    @Expose
    private String fbUnitId;

    /**
     * Also returned by getAppodealBanner.
     */
    @SerializedName("appodeal_banner_enabled")
    @Expose
    private int appodealBannerEnabled;

    @SerializedName("appodeal_interstitial_enabled")
    @Expose
    private int appodealInterstitialEnabled;

    @SerializedName("top_banner_enabled")
    @Expose
    private int topBannerEnabled;

    /**
     * start_app_enabled is also returned by getStartappBanner.
     */
    @SerializedName("start_app_enabled")
    @Expose
    private int startAppEnabled;

    /**
     * Kept as a String, unlike the int switches around it. An absent key gives null rather than 0,
     * and testing it against a number needs a string comparison.
     */
    @SerializedName("interstitial_enabled")
    @Expose
    private String interstitialEnabled;

    /**
     * interstitial_id also answers getAdmobInterstitialUnitId and getAdmobInterstitialId, so one
     * server value feeds all three names.
     */
    @SerializedName("interstitial_id")
    @Expose
    private String interstitialId;

    /**
     * unity_banner_enabled is also returned by getUnityBanner.
     */
    @SerializedName("unity_banner_enabled")
    @Expose
    private int unityBannerEnabled;

    @SerializedName("unity_banner_id")
    @Expose
    private String unityBannerId;

    /**
     * native_enabled and native_id are also returned by getAdmobNative and getAdmobNativeUnitId.
     * native_ad_enabled and native_ad_unit_id are separate fields.
     */
    @SerializedName("native_enabled")
    @Expose
    private int nativeEnabled;

    @SerializedName("native_id")
    @Expose
    private String nativeId;

    @SerializedName("iron_source_enabled")
    @Expose
    private int ironSourceEnabled;

    @SerializedName("iron_source_id")
    @Expose
    private String ironSourceId;

    @SerializedName("tracking_key")
    @Expose
    private String trackingKey;

    @SerializedName("tracking_value")
    @Expose
    private String trackingValue;

    @SerializedName("appnext_id")
    @Expose
    private String appnextId;

    @SerializedName("extra_url")
    @Expose
    private String extraUrl;

    @SerializedName("extra_id")
    @Expose
    private String extraId;

    @SerializedName("vungle_enabled")
    @Expose
    private int vungleEnabled;

    @SerializedName("vungle_id")
    @Expose
    private String vungleId;

    @SerializedName("promo_url")
    @Expose
    private String promoUrl;

    @SerializedName("promo_id")
    @Expose
    private String promoId;

    /**
     * Held as one String exactly as sent; this class does not split it into separate ids.
     */
    @SerializedName("interstitial_ids")
    @Expose
    private String interstitialIds;

    @SerializedName("rewarded_id")
    @Expose
    private String rewardedId;

    @SerializedName("rewarded_placement")
    @Expose
    private String rewardedPlacement;

    /**
     * max_enabled and max_ad_unit_id are also returned by getApplovinBanner and
     * getApplovinBannerUnitId. max_ad_enabled is a separate field.
     */
    @SerializedName("max_enabled")
    @Expose
    private int maxEnabled;

    @SerializedName("max_ad_unit_id")
    @Expose
    private String maxAdUnitId;

    /**
     * max_native_enabled and max_native_unit_id are also returned by getApplovinNative and
     * getApplovinNativeUnitId.
     */
    @SerializedName("max_native_enabled")
    @Expose
    private int maxNativeEnabled;

    @SerializedName("max_native_unit_id")
    @Expose
    private String maxNativeUnitId;

    @SerializedName("login_enabled")
    @Expose
    private int loginEnabled;

    @SerializedName("online_favorites")
    @Expose
    private int onlineFavorites;

    @SerializedName("anime")
    @Expose
    private int anime;

    @SerializedName("streaming")
    @Expose
    private int streaming;

    @SerializedName("update_mode")
    @Expose
    private int updateMode;

    @SerializedName("apk_name")
    @Expose
    private String apkName;

    /**
     * Kept as the server's String; this class does no version parsing or comparison, and null
     * means the key was absent.
     */
    @SerializedName("latest_version")
    @Expose
    private String latestVersion;

    @SerializedName("update_url")
    @Expose
    private String updateUrl;

    @SerializedName("allow_external_downloaders")
    @Expose
    private int allowExternalDownloaders;

    /**
     * resolver_key, link_resolver_key and resolver_api_key are three independent String keys, each
     * with its own getter.
     */
    @SerializedName("resolver_key")
    @Expose
    private String resolverKey;

    /**
     * quality_selection_enabled and select_quality (selectQuality) are two independent switches.
     */
    @SerializedName("quality_selection_enabled")
    @Expose
    private int qualitySelectionEnabled;

    @SerializedName("link_resolver_key")
    @Expose
    private String linkResolverKey;

    /**
     * interstitial_network, ad_network, default_ad_network and default_network_ads are four
     * separate keys. Only default_network_ads has a setter.
     */
    @SerializedName("interstitial_network")
    @Expose
    private String interstitialNetwork;

    /**
     * vungle_interstitial_id is returned under three names: getVungleInterstitialId,
     * getVungleInterstitialPlacementId and getVungleInterstitialPlacement.
     */
    @SerializedName("vungle_interstitial_id")
    @Expose
    private String vungleInterstitialId;

    @SerializedName("appnext_placement_id")
    @Expose
    private String appnextPlacementId;

    /** The player's subtitles: 1 loads them on start; "Opensubs" or the app's own. */
    @SerializedName("autosubstitles")
    @Expose
    private int autoSubstitles;

    @SerializedName("default_substitle_option")
    @Expose
    private String defaultSubstitleOption;

    /** Seconds the player's up-next countdown runs. */
    @SerializedName("next_episode_timer")
    @Expose
    private int nextEpisodeTimer;

    @SerializedName("default_media_placeholder_path")
    @Expose
    private String defaultMediaPlaceholderPath;

    /**
     * startapp_id is distinct from start_app_id (startAppId) further down; getStartappId and
     * getStartAppId differ only in letter case and read different keys.
     */
    @SerializedName("startapp_id")
    @Expose
    private String startappId;

    @SerializedName("seasons_enabled")
    @Expose
    private int seasonsEnabled;

    @SerializedName("upcoming_enabled")
    @Expose
    private int upcomingEnabled;

    @SerializedName("native_ad_enabled")
    @Expose
    private int nativeAdEnabled;

    @SerializedName("native_ad_unit_id")
    @Expose
    private String nativeAdUnitId;

    @SerializedName("max_ad_enabled")
    @Expose
    private int maxAdEnabled;

    @SerializedName("networks_enabled")
    @Expose
    private int networksEnabled;

    @SerializedName("rating_source")
    @Expose
    private String ratingSource;

    /**
     * Boxed, so a missing or JSON-null layout_mode reads as null rather than 0. Assigning
     * getLayoutMode() to an int would then throw NullPointerException.
     */
    @SerializedName("layout_mode")
    @Expose
    private Integer layoutMode;

    @SerializedName("trending_enabled")
    @Expose
    private int trendingEnabled;

    @SerializedName("floating_enabled")
    @Expose
    private int floatingEnabled;

    @SerializedName("subscribe_enabled")
    @Expose
    private int subscribeEnabled;

    @SerializedName("subscribe_text")
    @Expose
    private String subscribeText;

    /**
     * 0 when the key is absent; this class does not clamp or default it.
     */
    @SerializedName("featured_limit")
    @Expose
    private int featuredLimit;

    @SerializedName("ad_network")
    @Expose
    private String adNetwork;

    /**
     * vungle_placement and vungle_placement_id are two fields, with getVunglePlacement and
     * getVunglePlacementId reading one each.
     */
    @SerializedName("vungle_placement")
    @Expose
    private String vunglePlacement;

    @SerializedName("applovin_interstitial_unit")
    @Expose
    private String applovinInterstitialUnit;

    @SerializedName("iron_source_app_key")
    @Expose
    private String ironSourceAppKey;

    @SerializedName("resume_offline")
    @Expose
    private int resumeOffline;

    @SerializedName("server_dialog_selection")
    @Expose
    private int serverDialogSelection;

    @SerializedName("unity_game_id")
    @Expose
    private String unityGameId;

    @SerializedName("facebook_id")
    @Expose
    private String facebookId;

    /**
     * separate_download is independent of download_enabled and allow_external_downloaders.
     */
    @SerializedName("separate_download")
    @Expose
    private int separateDownload;

    @SerializedName("external_players")
    @Expose
    private int externalPlayers;

    @SerializedName("appodeal_app_key")
    @Expose
    private String appodealAppKey;

    @SerializedName("enable_footer")
    @Expose
    private int enableFooter;

    /**
     * A String rather than an int switch; null when absent.
     */
    @SerializedName("theme_mode")
    @Expose
    private String themeMode;

    @SerializedName("resolver_url")
    @Expose
    private String resolverUrl;

    @SerializedName("watch_url")
    @Expose
    private String watchUrl;

    @SerializedName("entries")
    @Expose
    private String entries;

    @SerializedName("selected_source")
    @Expose
    private String selectedSource;

    /**
     * Read under six names: getPlayerChooserEnabled, getPlayerChoiceEnabled, getPlayerChooserMode,
     * getPlayerChooser, getStreamMode and getDialogMode.
     */
    @SerializedName("player_chooser_enabled")
    @Expose
    private int playerChooserEnabled;

    /**
     * Also returned by getEnableDownload.
     */
    @SerializedName("download_enabled")
    @Expose
    private int downloadEnabled;

    @SerializedName("download_access")
    @Expose
    private String downloadAccess;

    /**
     * Besides its own getter, also returned by getEnableWebview.
     */
    @SerializedName("webview_ads")
    @Expose
    private int webviewAds;

    @SerializedName("secondary_links")
    @Expose
    private int secondaryLinks;

    @SerializedName("streaming_ads")
    @Expose
    private int streamingAds;

    @SerializedName("online_watchlist")
    @Expose
    private int onlineWatchlist;

    /**
     * Besides its own getter, also returned by getWatchAdsToUnlockInPlayer and getWatchAdsToPlay.
     */
    @SerializedName("watch_ads_to_unlock")
    @Expose
    private int watchAdsToUnlock;

    /**
     * webview_link and webview_url are two separate String keys.
     */
    @SerializedName("webview_link")
    @Expose
    private String webviewLink;

    @SerializedName("webview_url")
    @Expose
    private String webviewUrl;

    @SerializedName("runtime")
    @Expose
    private int runtime;

    @SerializedName("enable_filter")
    @Expose
    private int enableFilter;

    /**
     * networks_enabled and enable_networks are two different int keys, and networks_layout is a
     * third, String-valued one.
     */
    @SerializedName("enable_networks")
    @Expose
    private int enableNetworks;

    @SerializedName("networks_layout")
    @Expose
    private String networksLayout;

    @SerializedName("source")
    @Expose
    private String source;

    /**
     * One of the few fields with a setter. A value set here lasts only in this object unless it is
     * passed back to SettingsProvider.saveSettings.
     */
    @SerializedName("default_network_ads")
    @Expose
    private String defaultNetworkAds;

    /**
     * The three unity placement ids have setters, and two are also read through aliases:
     * getUnityInterstitialId and getUnityRewardedPlacementId.
     */
    @SerializedName("unity_banner_placement_id")
    @Expose
    private String unityBannerPlacementId;

    @SerializedName("unity_interstitial_placement_id")
    @Expose
    private String unityInterstitialPlacementId;

    @SerializedName("unity_reward_placement_id")
    @Expose
    private String unityRewardPlacementId;

    /**
     * email_verify_bypass and email_verify are two independent switches.
     */
    @SerializedName("email_verify_bypass")
    @Expose
    private int emailVerifyBypass;

    @SerializedName("email_verify")
    @Expose
    private int emailVerify;

    /**
     * app_version and latest_version are separate Strings, with no comparison between them here.
     */
    @SerializedName("app_version")
    @Expose
    private String appVersion;

    @SerializedName("suggestion_auth")
    @Expose
    private int suggestionAuth;

    @SerializedName("privacy_policy")
    @Expose
    private String privacyPolicy;

    @SerializedName("youtube_url")
    @Expose
    private String youtubeUrl;

    @SerializedName("instagram_url")
    @Expose
    private String instagramUrl;

    @SerializedName("twitter_url")
    @Expose
    private String twitterUrl;

    @SerializedName("facebook_url")
    @Expose
    private String facebookUrl;

    @SerializedName("website_url")
    @Expose
    private String websiteUrl;

    @SerializedName("telegram_url")
    @Expose
    private String telegramUrl;

    @SerializedName("splash_image")
    @Expose
    private String splashImage;

    @SerializedName("vpn")
    @Expose
    private int vpn;

    @SerializedName("default_ad_network")
    @Expose
    private String defaultAdNetwork;

    @SerializedName("applovin_interstitial_id")
    @Expose
    private String applovinInterstitialId;

    @SerializedName("live_multi_server")
    @Expose
    private int liveMultiServer;

    @SerializedName("select_quality")
    @Expose
    private int selectQuality;

    @SerializedName("resolver_api_key")
    @Expose
    private String resolverApiKey;

    /**
     * Also returned by getIronSourceInterstitialPlacement, while the ironsource_interstitial int
     * switch is read through getIronsourceInterstitial.
     */
    @SerializedName("iron_source_placement")
    @Expose
    private String ironSourcePlacement;

    @SerializedName("vungle_placement_id")
    @Expose
    private String vunglePlacementId;

    /**
     * start_app_id, paired with startapp_id above as two unrelated fields.
     */
    @SerializedName("start_app_id")
    @Expose
    private String startAppId;

    public String getAppodealKey() {
        return appodealKey;
    }

    public String getIronsourceAppKey() {
        return ironsourceAppKey;
    }

    public String getApplovinInterstitialUnitId() {
        return applovinInterstitialUnitId;
    }

    public String getDefaultRewardedNetworkAds() {
        return defaultRewardedNetworkAds;
    }

    public String getApplovinRewardUnitId() {
        return applovinRewardUnitId;
    }

    public String getVungleAppId() {
        return vungleAppId;
    }

    public String getAdUnitIdFacebookInterstitial() {
        return adUnitIdFacebookInterstitial;
    }

    public String getVungleRewardPlacementName() {
        return vungleRewardPlacementName;
    }

    public int getVpnCheck() {
        return vpnCheck;
    }

    public int getControlsEnabled() {
        return controlsEnabled;
    }

    public String getAdUnitIdRewarded() {
        return adUnitIdRewarded;
    }

    public int getServerDialogEnabled() {
        return serverDialogEnabled;
    }

    public String getLanguage() {
        return language;
    }

    public int getRootDetection() {
        return rootDetection;
    }

    public String getImageBaseUrl() {
        return imageBaseUrl;
    }

    public int getFavoriteOnline() {
        return favoriteOnline;
    }

    /** The same switch (1: My List is kept on the server) under the name the featured card's list toggles read. */
    public int getLoginState() {
        return favoriteOnline;
    }

    public String getUserId() {
        return userId;
    }

    public String getAppName() {
        return appName;
    }

    public String getAppUrl() {
        return appUrl;
    }

    public int getUnlockWithAds() {
        return unlockWithAds;
    }

    public String getMetadataSource() {
        return metadataSource;
    }

    public int getPremiumLevel() {
        return premiumLevel;
    }

    public int getPopupEnabled() {
        return popupEnabled;
    }

    public String getPopupUrl() {
        return popupUrl;
    }

    public String getPopupId() {
        return popupId;
    }

    public String getBannerNetwork() {
        return bannerNetwork;
    }

    public String getBannerUnit() {
        return bannerUnit;
    }

    public String getBannerKey() {
        return bannerKey;
    }

    public String getBannerUrl() {
        return bannerUrl;
    }

    public int getBannerEnabled() {
        return bannerEnabled;
    }

    public int getFbEnabled() {
        return fbEnabled;
    }

    public String getFbUnitId() {
        return fbUnitId;
    }

    public int getAppodealBannerEnabled() {
        return appodealBannerEnabled;
    }

    public int getAppodealInterstitialEnabled() {
        return appodealInterstitialEnabled;
    }

    public int getTopBannerEnabled() {
        return topBannerEnabled;
    }

    public int getStartAppEnabled() {
        return startAppEnabled;
    }

    public String getInterstitialEnabled() {
        return interstitialEnabled;
    }

    public String getInterstitialId() {
        return interstitialId;
    }

    public int getUnityBannerEnabled() {
        return unityBannerEnabled;
    }

    public String getUnityBannerId() {
        return unityBannerId;
    }

    public int getNativeEnabled() {
        return nativeEnabled;
    }

    public String getNativeId() {
        return nativeId;
    }

    public int getIronSourceEnabled() {
        return ironSourceEnabled;
    }

    public String getIronSourceId() {
        return ironSourceId;
    }

    public String getTrackingKey() {
        return trackingKey;
    }

    public String getTrackingValue() {
        return trackingValue;
    }

    public String getAppnextId() {
        return appnextId;
    }

    public String getExtraUrl() {
        return extraUrl;
    }

    public String getExtraId() {
        return extraId;
    }

    public int getVungleEnabled() {
        return vungleEnabled;
    }

    public String getVungleId() {
        return vungleId;
    }

    public String getPromoUrl() {
        return promoUrl;
    }

    public String getPromoId() {
        return promoId;
    }

    public String getInterstitialIds() {
        return interstitialIds;
    }

    public String getRewardedId() {
        return rewardedId;
    }

    public String getRewardedPlacement() {
        return rewardedPlacement;
    }

    public int getMaxEnabled() {
        return maxEnabled;
    }

    public String getMaxAdUnitId() {
        return maxAdUnitId;
    }

    public int getMaxNativeEnabled() {
        return maxNativeEnabled;
    }

    public String getMaxNativeUnitId() {
        return maxNativeUnitId;
    }

    public int getLoginEnabled() {
        return loginEnabled;
    }

    public int getOnlineFavorites() {
        return onlineFavorites;
    }

    public int getAnime() {
        return anime;
    }

    public int getStreaming() {
        return streaming;
    }

    public int getUpdateMode() {
        return updateMode;
    }

    public String getApkName() {
        return apkName;
    }

    public String getLatestVersion() {
        return latestVersion;
    }

    public String getUpdateUrl() {
        return updateUrl;
    }

    public int getAllowExternalDownloaders() {
        return allowExternalDownloaders;
    }

    public String getResolverKey() {
        return resolverKey;
    }

    public int getQualitySelectionEnabled() {
        return qualitySelectionEnabled;
    }

    public String getLinkResolverKey() {
        return linkResolverKey;
    }

    public String getInterstitialNetwork() {
        return interstitialNetwork;
    }

    public String getVungleInterstitialId() {
        return vungleInterstitialId;
    }

    public String getAppnextPlacementId() {
        return appnextPlacementId;
    }

    public String getStartappId() {
        return startappId;
    }

    public int getSeasonsEnabled() {
        return seasonsEnabled;
    }

    public int getUpcomingEnabled() {
        return upcomingEnabled;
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

    public int getNetworksEnabled() {
        return networksEnabled;
    }

    public String getRatingSource() {
        return ratingSource;
    }

    /**
     * May return null, unlike the int getters (see the layoutMode field).
     */
    public Integer getLayoutMode() {
        return layoutMode;
    }

    public int getTrendingEnabled() {
        return trendingEnabled;
    }

    public int getFloatingEnabled() {
        return floatingEnabled;
    }

    public int getSubscribeEnabled() {
        return subscribeEnabled;
    }

    public String getSubscribeText() {
        return subscribeText;
    }

    public int getFeaturedLimit() {
        return featuredLimit;
    }

    public String getAdNetwork() {
        return adNetwork;
    }

    public String getVunglePlacement() {
        return vunglePlacement;
    }

    public String getApplovinInterstitialUnit() {
        return applovinInterstitialUnit;
    }

    public String getIronSourceAppKey() {
        return ironSourceAppKey;
    }

    public int getAutoSubstitles() {
        return autoSubstitles;
    }

    public String getDefaultSubstitleOption() {
        return defaultSubstitleOption;
    }

    public int getNextEpisodeTimer() {
        return nextEpisodeTimer;
    }

    public String getDefaultMediaPlaceholderPath() {
        return defaultMediaPlaceholderPath;
    }

    public int getResumeOffline() {
        return resumeOffline;
    }

    public int getServerDialogSelection() {
        return serverDialogSelection;
    }

    public String getUnityGameId() {
        return unityGameId;
    }

    /**
     * Changes only this in-memory object. The stored settings keep the server's unity_game_id
     * until saveSettings is called with this object.
     */
    public void setUnityGameId(String unityGameId) {
        this.unityGameId = unityGameId;
    }

    public String getFacebookId() {
        return facebookId;
    }

    public int getSeparateDownload() {
        return separateDownload;
    }

    public int getExternalPlayers() {
        return externalPlayers;
    }

    public String getAppodealAppKey() {
        return appodealAppKey;
    }

    public int getEnableFooter() {
        return enableFooter;
    }

    public String getThemeMode() {
        return themeMode;
    }

    public String getResolverUrl() {
        return resolverUrl;
    }

    public String getWatchUrl() {
        return watchUrl;
    }

    public String getEntries() {
        return entries;
    }

    public String getSelectedSource() {
        return selectedSource;
    }

    public int getPlayerChooserEnabled() {
        return playerChooserEnabled;
    }

    public int getDownloadEnabled() {
        return downloadEnabled;
    }

    public String getDownloadAccess() {
        return downloadAccess;
    }

    public int getWebviewAds() {
        return webviewAds;
    }

    public int getSecondaryLinks() {
        return secondaryLinks;
    }

    public int getStreamingAds() {
        return streamingAds;
    }

    public int getOnlineWatchlist() {
        return onlineWatchlist;
    }

    public int getWatchAdsToUnlock() {
        return watchAdsToUnlock;
    }

    /** The episode screens' name for getWebviewAds. */
    public int getEnableWebview() {
        return webviewAds;
    }

    /** The player's episode and server lists' name for getWatchAdsToUnlock. */
    public int getWatchAdsToUnlockInPlayer() {
        return watchAdsToUnlock;
    }

    /** The episode screens' name for getWatchAdsToUnlock. */
    public int getWatchAdsToPlay() {
        return watchAdsToUnlock;
    }

    public String getWebviewLink() {
        return webviewLink;
    }

    public String getWebviewUrl() {
        return webviewUrl;
    }

    public int getRuntime() {
        return runtime;
    }

    public int getEnableFilter() {
        return enableFilter;
    }

    public int getEnableNetworks() {
        return enableNetworks;
    }

    public String getNetworksLayout() {
        return networksLayout;
    }

    public String getSource() {
        return source;
    }

    public String getDefaultNetworkAds() {
        return defaultNetworkAds;
    }

    /**
     * Same rule as the other setters: the value reaches the stored JSON only through
     * SettingsProvider.saveSettings. Another read through getSettings parses a new object from
     * storage.
     */
    public void setDefaultNetworkAds(String defaultNetworkAds) {
        this.defaultNetworkAds = defaultNetworkAds;
    }

    public String getUnityBannerPlacementId() {
        return unityBannerPlacementId;
    }

    public void setUnityBannerPlacementId(String unityBannerPlacementId) {
        this.unityBannerPlacementId = unityBannerPlacementId;
    }

    public String getUnityInterstitialPlacementId() {
        return unityInterstitialPlacementId;
    }

    /**
     * Also changes what getUnityInterstitialId returns, since both read the same field.
     */
    public void setUnityInterstitialPlacementId(String unityInterstitialPlacementId) {
        this.unityInterstitialPlacementId = unityInterstitialPlacementId;
    }

    public String getUnityRewardPlacementId() {
        return unityRewardPlacementId;
    }

    /**
     * Also changes what getUnityRewardedPlacementId returns, since both read the same field.
     */
    public void setUnityRewardPlacementId(String unityRewardPlacementId) {
        this.unityRewardPlacementId = unityRewardPlacementId;
    }

    public int getEmailVerifyBypass() {
        return emailVerifyBypass;
    }

    public int getEmailVerify() {
        return emailVerify;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public int getSuggestionAuth() {
        return suggestionAuth;
    }

    public String getPrivacyPolicy() {
        return privacyPolicy;
    }

    public String getYoutubeUrl() {
        return youtubeUrl;
    }

    public String getInstagramUrl() {
        return instagramUrl;
    }

    public String getTwitterUrl() {
        return twitterUrl;
    }

    public String getFacebookUrl() {
        return facebookUrl;
    }

    public String getWebsiteUrl() {
        return websiteUrl;
    }

    public String getTelegramUrl() {
        return telegramUrl;
    }

    public String getSplashImage() {
        return splashImage;
    }

    public int getVpn() {
        return vpn;
    }

    public String getDefaultAdNetwork() {
        return defaultAdNetwork;
    }

    public String getApplovinInterstitialId() {
        return applovinInterstitialId;
    }

    public int getLiveMultiServer() {
        return liveMultiServer;
    }

    public int getSelectQuality() {
        return selectQuality;
    }

    public String getResolverApiKey() {
        return resolverApiKey;
    }

    public String getIronSourcePlacement() {
        return ironSourcePlacement;
    }

    public String getVunglePlacementId() {
        return vunglePlacementId;
    }

    public String getStartAppId() {
        return startAppId;
    }

    // Ad-network and detail-screen switches under the names the details screens and their ad listeners read.
    @SerializedName("custom_user_agent")
    @Expose
    private String customUserAgent;

    /**
     * custom_user_agent is separate from user_agent (userAgent, returned by getUserAgent); neither
     * falls back to the other.
     */
    public String getCustomUserAgent() {
        return customUserAgent;
    }

    @SerializedName("player_ad_network")
    @Expose
    private String playerAdNetwork;

    /**
     * player_ad_network and episode_ad_network are read separately from the default network keys
     * above.
     */
    public String getPlayerAdNetwork() {
        return playerAdNetwork;
    }

    @SerializedName("episode_ad_network")
    @Expose
    private String episodeAdNetwork;

    public String getEpisodeAdNetwork() {
        return episodeAdNetwork;
    }

    public String getApplovinRewardedUnitId() {
        return applovinRewardUnitId;
    }

    public String getVungleRewardedPlacementId() {
        return vungleRewardPlacementName;
    }

    /**
     * Reads ironsourceRewardPlacementName, declared further down. Java lets a method use a field
     * declared later, and getIronsourceRewardPlacementName returns the same value.
     */
    public String getIronsourceRewardedPlacementName() {
        return ironsourceRewardPlacementName;
    }

    public String getUnityRewardedPlacementId() {
        return unityRewardPlacementId;
    }

    /**
     * getAdmobInterstitialUnitId and getAdmobInterstitialId both return interstitial_id.
     */
    public String getAdmobInterstitialUnitId() {
        return interstitialId;
    }

    public String getAdmobInterstitialId() {
        return interstitialId;
    }

    public String getVungleInterstitialPlacementId() {
        return vungleInterstitialId;
    }

    @SerializedName("ironsource_reward_placement_name")
    @Expose
    private String ironsourceRewardPlacementName;

    public String getIronsourceRewardPlacementName() {
        return ironsourceRewardPlacementName;
    }

    public String getRewardedAdNetwork() {
        return defaultRewardedNetworkAds;
    }

    @SerializedName("cast_source")
    @Expose
    private String castSource;

    /**
     * ad_interstitial and the per-network interstitial switches that follow are separate int keys,
     * each 0 when absent.
     */
    @SerializedName("ad_interstitial")
    @Expose
    private int adInterstitial;

    @SerializedName("startapp_interstitial")
    @Expose
    private int startappInterstitial;

    @SerializedName("unity_interstitial")
    @Expose
    private int unityInterstitial;

    @SerializedName("ironsource_banner")
    @Expose
    private int ironsourceBanner;

    @SerializedName("ironsource_banner_placement")
    @Expose
    private String ironsourceBannerPlacement;

    @SerializedName("ironsource_interstitial")
    @Expose
    private int ironsourceInterstitial;

    /**
     * appnext_interstitial and appnext_interstitial_show are two different int keys; likewise
     * applovin_interstitial and applovin_interstitial_show.
     */
    @SerializedName("appnext_interstitial")
    @Expose
    private int appnextInterstitial;

    @SerializedName("appnext_interstitial_show")
    @Expose
    private int appnextInterstitialShow;

    @SerializedName("vungle_banner_placement")
    @Expose
    private String vungleBannerPlacement;

    @SerializedName("vungle_interstitial")
    @Expose
    private int vungleInterstitial;

    @SerializedName("applovin_interstitial")
    @Expose
    private int applovinInterstitial;

    @SerializedName("applovin_interstitial_show")
    @Expose
    private int applovinInterstitialShow;

    /**
     * enable_comments defaults to 0 when absent, like the other switches.
     */
    @SerializedName("enable_comments")
    @Expose
    private int enableComments;

    @SerializedName("facebook_interstitial_id")
    @Expose
    private String facebookInterstitialId;

    public String getCastSource() {
        return castSource;
    }

    public int getAdInterstitial() {
        return adInterstitial;
    }

    public int getStartappInterstitial() {
        return startappInterstitial;
    }

    public int getUnityInterstitial() {
        return unityInterstitial;
    }

    public int getIronsourceBanner() {
        return ironsourceBanner;
    }

    public String getIronsourceBannerPlacement() {
        return ironsourceBannerPlacement;
    }

    public int getIronsourceInterstitial() {
        return ironsourceInterstitial;
    }

    public int getAppnextInterstitial() {
        return appnextInterstitial;
    }

    public int getAppnextInterstitialShow() {
        return appnextInterstitialShow;
    }

    public String getVungleBannerPlacement() {
        return vungleBannerPlacement;
    }

    public int getVungleInterstitial() {
        return vungleInterstitial;
    }

    public int getApplovinInterstitial() {
        return applovinInterstitial;
    }

    public int getApplovinInterstitialShow() {
        return applovinInterstitialShow;
    }

    public int getEnableComments() {
        return enableComments;
    }

    public String getFacebookInterstitialId() {
        return facebookInterstitialId;
    }

    /**
     * Same value as getAppodealBannerEnabled.
     */
    public int getAppodealBanner() {
        return appodealBannerEnabled;
    }

    public String getBannerUnitId() {
        return bannerUnit;
    }

    public int getUnityBanner() {
        return unityBannerEnabled;
    }

    /**
     * Returns the unity interstitial placement id String, not the unity_interstitial int switch
     * that getUnityInterstitial returns.
     */
    public String getUnityInterstitialId() {
        return unityInterstitialPlacementId;
    }

    /**
     * Reads start_app_enabled, the same switch as getStartAppEnabled.
     */
    public int getStartappBanner() {
        return startAppEnabled;
    }

    public int getAdmobNative() {
        return nativeEnabled;
    }

    public String getAdmobNativeUnitId() {
        return nativeId;
    }

    /**
     * The getApplovinBanner, getApplovinBannerUnitId, getApplovinNative and
     * getApplovinNativeUnitId aliases read the max_ fields, not keys with applovin in their names.
     */
    public int getApplovinBanner() {
        return maxEnabled;
    }

    public String getApplovinBannerUnitId() {
        return maxAdUnitId;
    }

    public int getApplovinNative() {
        return maxNativeEnabled;
    }

    public String getApplovinNativeUnitId() {
        return maxNativeUnitId;
    }

    public String getVungleInterstitialPlacement() {
        return vungleInterstitialId;
    }

    /**
     * Reads iron_source_placement, the same value as getIronSourcePlacement.
     */
    public String getIronSourceInterstitialPlacement() {
        return ironSourcePlacement;
    }

    /**
     * Same value as getAppUrl.
     */
    public String getAppLink() {
        return appUrl;
    }

    /**
     * This and the four getters after it all return player_chooser_enabled.
     */
    public int getPlayerChoiceEnabled() {
        return playerChooserEnabled;
    }

    public int getPlayerChooserMode() {
        return playerChooserEnabled;
    }

    public int getPlayerChooser() {
        return playerChooserEnabled;
    }

    public int getStreamMode() {
        return playerChooserEnabled;
    }

    public int getDialogMode() {
        return playerChooserEnabled;
    }

    public int getEnableDownload() {
        return downloadEnabled;
    }

    /**
     * The third name for vungle_reward_placement_name.
     */
    public String getVungleRewardPlacementId() {
        return vungleRewardPlacementName;
    }

    @SerializedName("country")
    public String country;

    /**
     * The field name differs from its key: it holds tmdb_api_key, returned by both getCategoryKey
     * and getTmdbApiKey.
     */
    @SerializedName("tmdb_api_key")
    public String categoryKey;

    @SerializedName("search_key")
    public String searchKey;

    /**
     * user_agent, distinct from custom_user_agent above.
     */
    @SerializedName("user_agent")
    public String userAgent;

    public String getCountry() {
        return country;
    }

    public String getCategoryKey() {
        return categoryKey;
    }

    public String getTmdbApiKey() {
        return categoryKey;
    }

    /** The code the suggestions request sends. */
    public String getSearchKey() {
        return searchKey;
    }

    public String getUserAgent() {
        return userAgent;
    }

    /** The Referer the external players send with the stream. */
    @SerializedName("referer")
    public String referer;

    public String getReferer() {
        return referer;
    }
}
