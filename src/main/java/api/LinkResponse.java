package api;

import com.google.gson.annotations.SerializedName;

/** A resolver answer holding one playable link. */
public class LinkResponse {

    @SerializedName("link")
    private String link;

    public String getLink() {
        return link;
    }
}
