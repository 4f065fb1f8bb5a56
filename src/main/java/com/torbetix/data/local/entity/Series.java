/*
 * Room entity for a stored series in the "series" table, which Gson can also fill from JSON. Its
 * four fields back the Media accessors it overrides, so code that reads or writes an id, tmdb id,
 * poster path or name through Media works on these series columns. inheritSuperIndices copies any
 * indices declared on Media onto this table.
 */
package com.torbetix.data.local.entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A favourite series: its own table with Media's fields plus these.
 */
@Entity(tableName = "series", inheritSuperIndices = true)
public class Series extends Media {

    /**
     * The JSON "id" doubles as the row's primary key, and Room requires a String primary key to be
     * non-null.
     */
    @SerializedName("id")
    @Expose
    @PrimaryKey
    @NonNull
    private String seriesId;

    @SerializedName("tmdb_id")
    @Expose
    @ColumnInfo(name = "series_tmdb_id")
    private String tmdbId;

    @SerializedName("poster_path")
    @Expose
    @ColumnInfo(name = "series_posterPath")
    private String posterPath;

    @SerializedName("name")
    @Expose
    @ColumnInfo(name = "series_name")
    private String seriesName;

    /**
     * Room builds rows through this constructor by matching each parameter to the field of the
     * same name, so renaming a parameter without its field breaks row loading.
     */
    public Series(@NonNull String seriesId, String tmdbId, String posterPath, String seriesName) {
        this.seriesId = seriesId;
        this.tmdbId = tmdbId;
        this.posterPath = posterPath;
        this.seriesName = seriesName;
    }

    @NonNull
    public String getSeriesId() {
        return seriesId;
    }

    public String getSeriesName() {
        return seriesName;
    }

    @NonNull
    @Override
    public String getId() {
        return seriesId;
    }

    @Override
    public void setId(@NonNull String id) {
        this.seriesId = id;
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
    public String getName() {
        return seriesName;
    }

    @Override
    public void setName(String name) {
        this.seriesName = name;
    }
}
