package videos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A video's server with the headers its player sends.
 */
public class VideoSource {

    @SerializedName("server")
    @Expose
    private String server;

    @SerializedName("header")
    @Expose
    private String header;

    @SerializedName("useragent")
    @Expose
    private String userAgent;

    @SerializedName("referer")
    @Expose
    private String referer;

    public String getServer() {
        return server;
    }

    public String getHeader() {
        return header;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public String getReferer() {
        return referer;
    }
}
