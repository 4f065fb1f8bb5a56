/*
 * Gson model of a home slider entry: ids, title, type, poster path and a custom link.
 * getDisplayName returns the title under a second name.
 */
package com.torbetix.data.model.featureds;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A featured title of the home slider, or a link it opens.
 */
public class Featured implements Serializable {

    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("featured_id")
    @Expose
    private Integer featuredId;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("type")
    @Expose
    private String type;

    @SerializedName("poster_path")
    @Expose
    private String posterPath;

    @SerializedName("custom_link")
    @Expose
    private String link;

    public Integer getId() {
        return id;
    }

    public Integer getFeaturedId() {
        return featuredId;
    }

    public String getTitle() {
        return title;
    }

    public String getDisplayName() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getPosterPath() {
        return posterPath;
    }

    public String getLink() {
        return link;
    }
}
