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
