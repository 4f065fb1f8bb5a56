/*
 * Room entity for the history table, filled by Gson for exposed fields like the other Media
 * subclasses. It records played media with season and episode details, a position and a user id.
 * It overrides Media's accessors to read and write its own id, tmdb id, poster, backdrop, title,
 * type and link fields.
 */
package com.torbetix.data.local.entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Entity(tableName = "history", inheritSuperIndices = true)
public class History extends Media {

    @SerializedName("id")
    @Expose
    @PrimaryKey
    @NonNull
    private String historyId;

    @SerializedName("tmdb_id")
    @Expose
    @NonNull
    @ColumnInfo(name = "tmdbId_history")
    private String tmdbId;

    @SerializedName("poster_path")
    @Expose
    @ColumnInfo(name = "posterpath_history")
    private String posterPath;


    @SerializedName("backdrop_path")
    @Expose
    @ColumnInfo(name = "backdrop_path_history")
    private String backdropPath;

    @Expose
    @ColumnInfo(name = "link_history")
    public String link;

    @SerializedName("title")
    @Expose
    @ColumnInfo(name = "title_history")
    private String title;

    @Expose
    @ColumnInfo(name = "type_history")
    public String typeHistory;


    @Expose
    @ColumnInfo(name = "mediaGenre_history")
    public String mediaGenre;

    /**
     * seasondbId and position are primitive ints, so both columns are NOT NULL and hold 0 on a new
     * object until set.
     */
    @Expose
    @ColumnInfo(name = "seasondbId_history")
    public int seasondbId;

    @Expose
    @ColumnInfo(name = "episodeId_history")
    public String episodeId;

    @Expose
    @ColumnInfo(name = "episodeTmdb_history")
    public String episodeTmdb;

    @Expose
    @ColumnInfo(name = "serieId_history")
    public String serieId;

    @Expose
    @ColumnInfo(name = "serieName_history")
    public String serieName;
    @Expose
    @ColumnInfo(name = "postion_history")
    public int position;

    @Expose
    @ColumnInfo(name = "currentSeasons_history")
    public String currentSeasons;

    @Expose
    @ColumnInfo(name = "seasonId_history")
    public String seasonId;

    @Expose
    @ColumnInfo(name = "seasonsNumber_history")
    public String seasonsNumber;

    @Expose
    @ColumnInfo(name = "episodeNmber_history")
    public String episodeNumber;

    @Expose
    @ColumnInfo(name = "episodeName_history")
    public String episodeName;
    @Expose
    @ColumnInfo(name = "externalId_history")
    public String externalId;

    @Expose
    @ColumnInfo(name = "positionEpisode_history")
    public String positionEpisode;

    @Expose
    @ColumnInfo(name = "tv_history")
    public String tvHistory;

    /**
     * Parameters run id, tmdb id, poster, title, backdrop, link, while the assignments below
     * follow another order. A caller passing backdrop before title stores each in the other's
     * column. Room can use this constructor because parameter names match field names.
     */
    public History(@NonNull String historyId, @NonNull String tmdbId, String posterPath, String title, String backdropPath, String link) {
        this.historyId = historyId;
        this.tmdbId = tmdbId;
        this.posterPath = posterPath;
        this.backdropPath = backdropPath;
        this.link = link;
        this.title = title;
    }

    /**
     * getHistoryId and getId both return historyId, the primary key.
     */
    @NonNull
    public String getHistoryId() {
        return historyId;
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
    public void setTitle(String title) {
        this.title = title;
    }
    @Override
    public  void setTmdbId(@NonNull String  tmdbId) {
        this.tmdbId = tmdbId;
    }
    @Override
    public  String getTitle() {
        return title;
    }

    /**
     * setType and getType map to typeHistory, so Media-level callers see the history entry's type.
     */
    @Override
    public void setType(String typeHistory){
        this.typeHistory = typeHistory;
    }
    @Override
    @NonNull
    public String getTmdbId() {
        return tmdbId;
    }
    @Override
    public String getType() {
        return typeHistory;
    }

    @Override
    public String getBackdropPath() {
        return backdropPath;
    }
    @Override
    public void setBackdropPath(String backdropPath) {
        this.backdropPath = backdropPath;
    }
    @Override
    @NonNull
    public String getId() {
        return historyId;
    }

    @Override
    public void setId(@NonNull String id) {
        this.historyId = id;
    }

    public String getEpisodeName() {
        return episodeName;
    }

    /** The signed-in user who played it. */
    @ColumnInfo(name = "userId_history")
    public Integer userId;

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public void setExternalId(String externalId) {
        this.externalId = externalId;
    }

    @Override
    public String getLink() {
        return link;
    }

    @Override
    public void setLink(String link) {
        this.link = link;

    }
}
