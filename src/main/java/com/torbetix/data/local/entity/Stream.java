/*
 * Room entity for a stored live stream in the "stream" table, which Gson can also fill from JSON.
 * It overrides Media's id, tmdb id, poster path and title accessors onto its own fields, and
 * getName also returns the title, so a stream shows its title wherever a Media name is asked for.
 * Year and link are extra columns kept only in this table.
 */
package com.torbetix.data.local.entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A favourite live stream: its own table with Media's fields plus these. A stream's name is its title.
 */
@Entity(tableName = "stream", inheritSuperIndices = true)
public class Stream extends Media {

    @SerializedName("id")
    @Expose
    @PrimaryKey
    @NonNull
    private String streamId;

    @SerializedName("tmdb_id")
    @Expose
    @ColumnInfo(name = "stream_tmdb_id")
    private String tmdbId;

    @SerializedName("poster_path")
    @Expose
    @ColumnInfo(name = "stream_posterPath")
    private String posterPath;

    @SerializedName("title")
    @Expose
    @ColumnInfo(name = "stream_title")
    private String streamTitle;

    @ColumnInfo(name = "stream_year")
    public Integer streamYear;

    @ColumnInfo(name = "stream_link")
    public String streamLink;

    /**
     * Room matches these parameters to fields by name, so streamYear and streamLink must keep the
     * names of their public fields.
     */
    public Stream(@NonNull String streamId, String tmdbId, String posterPath, String streamTitle, Integer streamYear, String streamLink) {
        this.streamId = streamId;
        this.tmdbId = tmdbId;
        this.posterPath = posterPath;
        this.streamTitle = streamTitle;
        this.streamYear = streamYear;
        this.streamLink = streamLink;
    }

    @NonNull
    public String getStreamId() {
        return streamId;
    }

    public String getStreamTitle() {
        return streamTitle;
    }

    @NonNull
    @Override
    public String getId() {
        return streamId;
    }

    @Override
    public void setId(@NonNull String id) {
        this.streamId = id;
    }

    @Override
    public String getTmdbId() {
        return tmdbId;
    }

    @Override
    public void setTmdbId(@NonNull String tmdbId) {
        this.tmdbId = tmdbId;
    }

    @Override
    public String getPosterPath() {
        return posterPath;
    }

    @Override
    public void setPosterPath(String posterPath) {
        this.posterPath = posterPath;
    }

    @Override
    public String getTitle() {
        return streamTitle;
    }

    @Override
    public void setTitle(String title) {
        this.streamTitle = title;
    }

    @Override
    public String getName() {
        return streamTitle;
    }
}
