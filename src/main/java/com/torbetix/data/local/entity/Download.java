/*
 * Room entity for the download table, filled by Gson for fields marked @Expose. It holds the
 * download link, type and genre plus episode and series details. It overrides Media's accessors so
 * id, title, tmdb id, type, backdrop and link all resolve to this class's own fields.
 */
package com.torbetix.data.local.entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Entity(tableName = "download", inheritSuperIndices = true)
public class Download extends Media {

    @SerializedName("id")
    @Expose
    @PrimaryKey
    @NonNull
    private String downloadId;

    /**
     * tmdbId_download is indexed, which speeds lookups by tmdb id at some cost on each insert.
     */
    @SerializedName("tmdb_id")
    @Expose
    @ColumnInfo(name = "tmdbId_download", index = true)
    private String tmdbId;

    @SerializedName("backdrop_path")
    @Expose
    @ColumnInfo(name = "backdropPath_download")
    private String backdropPath;

    @SerializedName("title")
    @Expose
    @ColumnInfo(name = "title_download")
    private String title;

    @Expose
    @ColumnInfo(name = "link_download")
    public String link;

    @Expose
    @ColumnInfo(name = "type_download")
    public String typeDownload;

    @Expose
    @ColumnInfo(name = "mediaGenre_download")
    public String mediaGenre;

    @Expose
    @ColumnInfo(name = "episodeId_download")
    public String episodeId;

    /**
     * Several columns here end in _history. These names are what Room stores in the download
     * table, so renaming one changes the schema and needs a database version change.
     */
    @Expose
    @ColumnInfo(name = "episodeTmdb_history")
    public String episodeTmdb;

    public String extraText ;

    @Expose
    @ColumnInfo(name = "serieId_history")
    public String serieId;

    @Expose
    @ColumnInfo(name = "serieName_history")
    public String serieName;
    /**
     * A primitive int makes a NOT NULL column, and it reads 0 on a new object until assigned.
     */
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
     * The constructor sets only id, tmdb id, backdrop, title and link. Every other public field
     * stays null, or 0 for position, until assigned.
     */
    public Download(@NonNull String downloadId, String tmdbId, String backdropPath, String title, String link) {
        this.downloadId = downloadId;
        this.tmdbId = tmdbId;
        this.backdropPath = backdropPath;
        this.title = title;
        this.link = link;

    }
    @NonNull
    public String getDownloadId() {
        return downloadId;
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
    public String getTitle() {
        return title;
    }

    /**
     * setType and getType map to typeDownload, so Media-level callers see the download's type.
     */
    @Override
    public void setType(String typeDownload){
        this.typeDownload = typeDownload;
    }

    @Override
    public String getTmdbId() {
        return tmdbId;
    }
    @Override
    public String getType() {
        return typeDownload;
    }

    @Override
    public String getBackdropPath() {
        return backdropPath;
    }
    @Override
    public void setBackdropPath(String backdropPath) {
        this.backdropPath = backdropPath;
    }
    /**
     * getId and setId alias downloadId, the primary key, so changing it through setId makes Room
     * treat the object as a different row.
     */
    @NonNull
    @Override
    public String getId() {
        return downloadId;
    }
    @Override
    public void setId(@NonNull String id) {
        this.downloadId = id;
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
