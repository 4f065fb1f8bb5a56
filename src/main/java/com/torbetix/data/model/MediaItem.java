/*
 * Gson model of a home-row item: its id plus the episode videos and playback sources the server
 * sends for it. A list whose key is absent from the JSON stays null.
 */
package com.torbetix.data.model;

import app.episodes.EpisodeItem;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * An item of a home row with its videos and sources.
 */
public class MediaItem implements Serializable {

    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("videos")
    @Expose
    private List<EpisodeItem> videos;

    @SerializedName("sources")
    @Expose
    private List<MediaSource> sources;

    public String getId() {
        return id;
    }

    public List<EpisodeItem> getVideos() {
        return videos;
    }

    public List<MediaSource> getSources() {
        return sources;
    }
}
