package settings;

import com.google.gson.annotations.SerializedName;

public class SettingsResponse {

    /** The code the backend's paths end with. */
    @SerializedName("api_key")
    public String apiKey;

    @SerializedName("language")
    public String language;

    @SerializedName("country")
    public String country;

    @SerializedName("tmdb_api_key")
    public String categoryKey;

    @SerializedName("search_key")
    public String searchKey;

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
}
