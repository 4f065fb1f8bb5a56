/*
 * Holds a credits payload parsed by Gson: the JSON "id" as personId, cast and crew lists that both
 * use the Cast type, and three social account ids, with getters for cast and the social ids.
 */
package app.credits;

import com.torbetix.data.model.credits.Cast;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CreditsResponse {

    @SerializedName("id")
    private Integer personId;
    @SerializedName("cast")
    private List<Cast> cast;
    @SerializedName("crew")
    private List<Cast> crew;
    @SerializedName("twitter_id")
    @Expose
    private String twitterId;
    @SerializedName("facebook_id")
    @Expose
    private String facebookId;
    @SerializedName("instagram_id")
    @Expose
    private String instagramId;

    public List<Cast> getCast() {
        return cast;
    }

    public String getFacebookId() {
        return facebookId;
    }

    public String getInstagramId() {
        return instagramId;
    }

    public String getTwitterId() {
        return twitterId;
    }
}
