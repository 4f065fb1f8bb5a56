/*
 * Holds one upcoming title as Gson fills it from the JSON keys named in each @SerializedName, and
 * the class has no setters. Some fields have two getters: getName returns the same title as
 * getTitle, and getPoster returns the same path as getPosterPath.
 */
package com.torbetix.data.model.upcoming;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * An upcoming title with its trailer.
 */
public class Upcoming implements Serializable {

    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("overview")
    @Expose
    private String overview;

    @SerializedName("poster_path")
    @Expose
    private String posterPath;

    @SerializedName("backdrop_path")
    @Expose
    private String backdropPath;

    /**
     * The release date stays the string read from JSON, and nothing here parses it into a date.
     */
    @SerializedName("release_date")
    @Expose
    private String releaseDate;

    @SerializedName("trailer_url")
    @Expose
    private String trailerUrl;

    public Integer getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getName() {
        return title;
    }

    public String getOverview() {
        return overview;
    }

    public String getPosterPath() {
        return posterPath;
    }

    public String getPoster() {
        return posterPath;
    }

    public String getBackdropPath() {
        return backdropPath;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    public String getTrailerUrl() {
        return trailerUrl;
    }
}
