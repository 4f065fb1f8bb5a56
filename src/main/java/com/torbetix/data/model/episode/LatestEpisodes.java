/*
 * Gson model of one recently added episode. It joins the episode's ids and numbers with its
 * season, series name, genres and playable videos, plus the link, embed and player headers used to
 * open it. The int fields read as 0 when their key is missing, while Integer and String fields
 * stay null.
 */
package com.torbetix.data.model.episode;

import app.episodes.EpisodeItem;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.torbetix.data.model.genres.Genre;

import java.io.Serializable;
import java.util.List;

/**
 * A recently added episode of a series or an anime, as the home rows list it.
 */
public class LatestEpisodes implements Serializable {

    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("episode_id")
    @Expose
    private Integer episodeId;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("season_id")
    @Expose
    private Integer seasonId;

    @SerializedName("episode_number")
    @Expose
    private Integer episodeNumber;

    @SerializedName("season_name")
    @Expose
    private String seasonName;

    /**
     * The season number arrives as a String while the episode number is an Integer, so comparing
     * or sorting them needs a conversion first.
     */
    @SerializedName("season_number")
    @Expose
    private String seasonNumber;

    @SerializedName("episode_name")
    @Expose
    private String episodeName;

    @SerializedName("type")
    @Expose
    private String type;

    @SerializedName("link")
    @Expose
    private String link;

    /**
     * Here embed is a String, unlike the int that MediaSource reads from the same key.
     */
    @SerializedName("embed")
    @Expose
    private String embed;

    /**
     * Several keys map to fields with other names: "supported_hosts" to resolveLink, "premuim"
     * (spelled this way in the JSON) to premium, "header" to playerHeader and "useragent" to
     * playerAgent.
     */
    @SerializedName("supported_hosts")
    @Expose
    private int resolveLink;

    @SerializedName("premuim")
    @Expose
    private int premium;

    @SerializedName("header")
    @Expose
    private String playerHeader;

    @SerializedName("useragent")
    @Expose
    private String playerAgent;

    @SerializedName("genres")
    @Expose
    private List<Genre> genres;

    @SerializedName("videos")
    @Expose
    private List<EpisodeItem> videos;

    public Integer getId() {
        return id;
    }

    public Integer getEpisodeId() {
        return episodeId;
    }

    public String getName() {
        return name;
    }

    public Integer getSeasonId() {
        return seasonId;
    }

    public Integer getEpisodeNumber() {
        return episodeNumber;
    }

    public String getSeasonName() {
        return seasonName;
    }

    public String getSeasonNumber() {
        return seasonNumber;
    }

    public String getEpisodeName() {
        return episodeName;
    }

    public String getType() {
        return type;
    }

    public String getLink() {
        return link;
    }

    public String getEmbed() {
        return embed;
    }

    public int getResolveLink() {
        return resolveLink;
    }

    public int getPremium() {
        return premium;
    }

    public String getPlayerHeader() {
        return playerHeader;
    }

    public String getPlayerAgent() {
        return playerAgent;
    }

    public List<Genre> getGenres() {
        return genres;
    }

    public List<EpisodeItem> getVideos() {
        return videos;
    }
}
