/*
 * Gson model of a user account read from JSON: identity, subscription pack and premium flags,
 * timestamps, a server message, four favorites lists of Media, and nested profiles of the same
 * type. Gson matches fields by the key in each @SerializedName, so a Java field can be renamed
 * freely, but changing an annotation value stops that key from being read. Only some fields have
 * accessors here; Gson fills the rest by reflection.
 */
package app.model2;

import com.torbetix.data.local.entity.Media;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserProfile {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("role")
    @Expose
    private String role;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("avatar")
    @Expose
    private String avatar;
    @SerializedName("provider_name")
    @Expose
    private String providerName;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("pack_name")
    @Expose
    private String packName;
    @SerializedName("pack_id")
    @Expose
    private String packId;
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("transaction_id")
    @Expose
    private String transactionId;
    /**
     * Start and expiry values stay raw strings; no date parsing happens in this class.
     */
    @SerializedName("start_at")
    @Expose
    private String startAt;
    @SerializedName("expired_in")
    @Expose
    private String expiredIn;
    /**
     * Integer rather than int, so a missing premuim or manual_premuim key reads back as null
     * instead of 0; the key strings must match the JSON exactly as written.
     */
    @SerializedName("premuim")
    @Expose
    private Integer premium;
    @SerializedName("manual_premuim")
    @Expose
    private Integer manualPremium;
    @SerializedName("email_verified_at")
    @Expose
    private String emailVerifiedAt;
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("updated_at")
    @Expose
    private String updatedAt;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * The four favorites lists start as null, not empty, so getters return null whenever the key
     * is missing or null in the JSON.
     */
    @SerializedName("favoritesAnimes")
    @Expose
    private List<Media> favoritesAnimes = null;
    @SerializedName("favoritesSeries")
    @Expose
    private List<Media> favoritesSeries = null;
    @SerializedName("favoritesStreaming")
    @Expose
    private List<Media> favoritesStreaming = null;
    @SerializedName("favoritesMovies")
    @Expose
    private List<Media> favoritesMovies = null;
    /**
     * Profiles nest this same type, so one response can carry sub-profiles, each with its own
     * fields and possibly its own profiles list.
     */
    @SerializedName("profiles")
    @Expose
    private List<UserProfile> profiles = null;

        /**
         * No-argument constructor that Gson can use to create the object before it sets fields by
         * reflection.
         */
        public UserProfile() {

    }

    public String getAvatar() {
        return avatar;
    }

    public String getEmail() {
        return email;
    }

    public Object getEmailVerifiedAt() {
        return emailVerifiedAt;
    }

    public String getExpiredIn() {
        return expiredIn;
    }

    public List<Media> getFavoritesAnimes() {
        return favoritesAnimes;
    }

    public List<Media> getFavoritesMovies() {
        return favoritesMovies;
    }

    public List<Media> getFavoritesSeries() {
        return favoritesSeries;
    }

    public List<Media> getFavoritesStreaming() {
        return favoritesStreaming;
    }

    public Integer getId() {
        return id;
    }

    public Integer getManualPremium() {
        return manualPremium;
    }

    public String getMessage() {
        return message;
    }

    public String getName() {
        return name;
    }

    public Integer getPremium() {
        return premium;
    }

    public String getType() {
        return type;
    }



    public void setEmail(String email) {
        this.email = email;
    }

    public void setExpiredIn(String expiredIn) {
        this.expiredIn = expiredIn;
    }

    public void setId(Integer id) {
        this.id = id;
    }


    public void setManualPremium(Integer manualPremium) {
        this.manualPremium = manualPremium;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPremium(Integer premium) {
        this.premium = premium;
    }
}
