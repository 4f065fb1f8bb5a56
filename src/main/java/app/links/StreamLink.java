package app.links;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A live stream's link with the headers its player sends; the resolver fills url and label of the qualities it finds.
 */
public class StreamLink implements Serializable {

    @SerializedName("link")
    @Expose
    public String url;

    @SerializedName("lang")
    @Expose
    public String label;

    @SerializedName("server")
    @Expose
    private String title;

    @SerializedName("referer")
    @Expose
    private String referer;

    @SerializedName("cookie")
    @Expose
    private String cookie;

    @SerializedName("embed")
    @Expose
    private int type;

    @SerializedName("torrent")
    @Expose
    private int isTorrent;

    /** A title's video as a stream link: its link, language, server, headers and embed flag. */
    public StreamLink(app.episodes.EpisodeItem video) {
        url = video.getLink();
        label = video.getLang();
        title = video.getServer();
        referer = video.getReferer();
        cookie = video.getCookie();
        type = video.getEmbed();
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public String getReferer() {
        return referer;
    }

    public String getCookie() {
        return cookie;
    }

    public int getType() {
        return type;
    }

    public int getIsTorrent() {
        return isTorrent;
    }
}
