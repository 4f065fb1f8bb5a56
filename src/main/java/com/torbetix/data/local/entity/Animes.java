/*
 * Room entity for the animes table that Gson can also fill from JSON, mapping id, tmdb_id,
 * poster_path and name into its own fields. It overrides Media's id, name, tmdb id and poster
 * accessors to read and write those fields.
 */
package com.torbetix.data.local.entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;

/**
 * inheritSuperIndices keeps any index declared on Media for this table as well.
 */
@Entity(tableName = "animes", inheritSuperIndices = true)
public class Animes extends Media {

    @SerializedName("id")
    @Expose
    @PrimaryKey
    @NonNull
    private String animeId;

    @SerializedName("tmdb_id")
    @Expose
    @ColumnInfo(name = "anime_tmdb_id")
    private String tmdbId;

    @SerializedName("poster_path")
    @Expose
    @ColumnInfo(name = "series_posterPath")
    private String posterPath;


    @SerializedName("name")
    @Expose
    @ColumnInfo(name = "series_name")
    private String animeName;

    /**
     * Room can build rows through this constructor because its parameter names match the field
     * names. animeId must be non-null since it is the primary key.
     */
    public Animes(@NonNull String animeId, @NotNull String tmdbId, String posterPath, String animeName) {
        this.animeId = animeId;
        this.tmdbId = tmdbId;
        this.posterPath = posterPath;
        this.animeName = animeName;
    }

    @NonNull
    public String getAnimeId() {
        return animeId;
    }

    public String getAnimeName() {
        return animeName;
    }

    @Override
    public String getPosterPath() {
        return posterPath;
    }
    @Override
    public void setPosterPath(String posterPath){
        this.posterPath =posterPath;
    }
    @Override
    @NonNull
    public String getTmdbId() {
        return tmdbId;
    }

    @Override
    public  void setTmdbId(@NonNull String  tmdbId) {
        this.tmdbId = tmdbId;
    }
    /**
     * getId and setId are aliases for animeId, so Media-level code reads and writes the primary
     * key through them.
     */
    @NonNull
    @Override
    public String getId() {
        return animeId;
    }

    @Override
    public void setId(@NonNull String id) {
        this.animeId = id;
    }
    @Override
    public String getName() {
        return animeName;
    }

    @Override
    public void setName(String name) {
        this.animeName = name;
    }

}
