/*
 * Carries the server's app settings as Gson fills them from JSON: the ids and keys of several ad
 * networks, the payment method and its client keys, and a set of int modes and flags. Each
 * @SerializedName gives the JSON key, so renaming a Java field leaves the wire format unchanged.
 * String fields stay null and int fields stay 0 when their key is absent. Only quality and
 * subtitle have setters, every other private field is fixed after parsing, and baseUrl is read as
 * a public field.
 */
package ads;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The ad networks' settings as the server sends them (ads): ids, keys and which network serves.
 */
public class AdsResponse {

    /**
     * Unlike the other fields it is public and has no getter; it is null if the JSON lacks
     * base_url.
     */
    @SerializedName("base_url")
    @Expose
    public String baseUrl;

    @SerializedName("appnext_placement_id")
    @Expose
    private String appnextPlacementId;

    @SerializedName("unity_placement_id")
    @Expose
    private String unityPlacementId;

    @SerializedName("admob_unit_id")
    @Expose
    private String admobUnitId;

    @SerializedName("facebook_placement_id")
    @Expose
    private String facebookPlacementId;

    /**
     * Kept apart from ad_network, so rewarded ads and the other ads can name different networks.
     */
    @SerializedName("rewarded_ad_network")
    @Expose
    private String rewardedAdNetwork;

    @SerializedName("iron_source_placement_id")
    @Expose
    private String ironSourcePlacementId;

    @SerializedName("unity_rewarded_placement_id")
    @Expose
    private String unityRewardedPlacementId;

    @SerializedName("admob_rewarded_id")
    @Expose
    private String admobRewardedId;

    /**
     * The mode fields are plain ints taken as the server sends them, and an absent key leaves the
     * field at 0.
     */
    @SerializedName("content_mode")
    @Expose
    private int contentMode;

    @SerializedName("access_mode")
    @Expose
    private int accessMode;

    @SerializedName("facebook_interstitial_id")
    @Expose
    private String facebookInterstitialId;

    @SerializedName("quality_selection")
    @Expose
    private int qualitySelection;

    @SerializedName("default_player_mode")
    @Expose
    private int defaultPlayerMode;

    @SerializedName("theme_id")
    @Expose
    private String themeId;

    @SerializedName("appodeal_key")
    @Expose
    private String appodealKey;

    @SerializedName("iron_source_key")
    @Expose
    private String ironSourceKey;

    @SerializedName("applovin_interstitial_id")
    @Expose
    private String applovinInterstitialId;

    /**
     * The network for the other ads, read as text exactly as sent, with no check against a known
     * list here.
     */
    @SerializedName("ad_network")
    @Expose
    private String adNetwork;

    @SerializedName("applovin_rewarded_id")
    @Expose
    private String applovinRewardedId;

    @SerializedName("start_app_id")
    @Expose
    private String startAppId;

    /**
     * This flag is sent as an int rather than a JSON boolean, so Gson needs a number here, and a
     * true or false value fails to parse.
     */
    @SerializedName("vpn_check_enabled")
    @Expose
    private int vpnCheckEnabled;

    @SerializedName("root_check_enabled")
    @Expose
    private int rootCheckEnabled;

    @SerializedName("vungle_id")
    @Expose
    private String vungleId;

    /**
     * quality and subtitle are the only fields with setters, so code can replace them after
     * parsing; the change affects only this object.
     */
    @SerializedName("quality")
    @Expose
    private String quality;

    @SerializedName("subtitle")
    @Expose
    private String subtitle;

    @SerializedName("applovin_id")
    @Expose
    private String applovinId;

    @SerializedName("appnext_id")
    @Expose
    private String appnextId;

    /**
     * watch_url and video_url are separate keys with separate getters, and neither is checked as a
     * URL here.
     */
    @SerializedName("watch_url")
    @Expose
    private String watchUrl;

    @SerializedName("video_url")
    @Expose
    private String videoUrl;

    /**
     * account_mode and playback_mode, like the other int fields, accept any int because no range
     * is checked here.
     */
    @SerializedName("account_mode")
    @Expose
    private int accountMode;

    @SerializedName("playback_mode")
    @Expose
    private int playbackMode;

    @SerializedName("site_name")
    @Expose
    private String siteName;

    @SerializedName("app_url")
    @Expose
    private String appUrl;

    @SerializedName("payment_method")
    @Expose
    private String paymentMethod;

    /**
     * The paypal_client_id and stripe_publishable_key values are parsed whatever getPaymentMethod
     * returns, and either is null when the server omits it.
     */
    @SerializedName("paypal_client_id")
    @Expose
    private String paypalClientId;

    @SerializedName("stripe_publishable_key")
    @Expose
    private String stripePublishableKey;

    @SerializedName("app_key")
    @Expose
    private String appKey;

    public String getAppnextPlacementId() {
        return appnextPlacementId;
    }

    public String getUnityPlacementId() {
        return unityPlacementId;
    }

    public String getAdmobUnitId() {
        return admobUnitId;
    }

    public String getFacebookPlacementId() {
        return facebookPlacementId;
    }

    public String getRewardedAdNetwork() {
        return rewardedAdNetwork;
    }

    public String getIronSourcePlacementId() {
        return ironSourcePlacementId;
    }

    public String getUnityRewardedPlacementId() {
        return unityRewardedPlacementId;
    }

    public String getAdmobRewardedId() {
        return admobRewardedId;
    }

    public int getContentMode() {
        return contentMode;
    }

    public int getAccessMode() {
        return accessMode;
    }

    public String getFacebookInterstitialId() {
        return facebookInterstitialId;
    }

    public int getQualitySelection() {
        return qualitySelection;
    }

    public int getDefaultPlayerMode() {
        return defaultPlayerMode;
    }

    public String getThemeId() {
        return themeId;
    }

    public String getAppodealKey() {
        return appodealKey;
    }

    public String getIronSourceKey() {
        return ironSourceKey;
    }

    public String getApplovinInterstitialId() {
        return applovinInterstitialId;
    }

    public String getAdNetwork() {
        return adNetwork;
    }

    public String getApplovinRewardedId() {
        return applovinRewardedId;
    }

    public String getStartAppId() {
        return startAppId;
    }

    public int getVpnCheckEnabled() {
        return vpnCheckEnabled;
    }

    public int getRootCheckEnabled() {
        return rootCheckEnabled;
    }

    public String getVungleId() {
        return vungleId;
    }

    public String getQuality() {
        return quality;
    }

    /**
     * Overwrites the parsed value without any check of the new text.
     */
    public void setQuality(String quality) {
        this.quality = quality;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getApplovinId() {
        return applovinId;
    }

    public String getAppnextId() {
        return appnextId;
    }

    public String getWatchUrl() {
        return watchUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public int getAccountMode() {
        return accountMode;
    }

    public int getPlaybackMode() {
        return playbackMode;
    }

    public String getSiteName() {
        return siteName;
    }

    public String getAppUrl() {
        return appUrl;
    }

    public String getAppKey() {
        return appKey;
    }

    /** "All", "Paypal" or "Stripe": which payment screen a chosen plan opens. */
    public String getPaymentMethod() {
        return paymentMethod;
    }

    public String getPaypalClientId() {
        return paypalClientId;
    }

    public String getStripePublishableKey() {
        return stripePublishableKey;
    }

    @SerializedName("vungle_placement_id")
    private String vunglePlacementId;

    /**
     * 0 when subscription_mode is absent, or when the field is excluded as described above.
     */
    @SerializedName("subscription_mode")
    private int subscriptionMode;

    public String getVunglePlacementId() {
        return vunglePlacementId;
    }

    public int getSubscriptionMode() {
        return subscriptionMode;
    }
}
