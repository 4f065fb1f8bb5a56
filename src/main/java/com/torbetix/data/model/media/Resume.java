package com.torbetix.data.model.media;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Where playback of a movie or an episode stopped: one row per tmdb id (the media's or the episode's),
 * kept offline in the resume table or read from movies/resume/show.
 */
@Entity(tableName = "resume")
public class Resume {

    @SerializedName("tmdb")
    @Expose
    @PrimaryKey
    @NonNull
    private String tmdb;

    @SerializedName("resumePosition")
    @Expose
    private Integer resumePosition;

    @SerializedName("movieDuration")
    @Expose
    private Integer movieDuration;

    @SerializedName("resumeWindow")
    @Expose
    private Integer resumeWindow;

    @SerializedName("deviceId")
    @Expose
    private String deviceId;

    @SerializedName("user_resume_id")
    @Expose
    private Integer userResumeId;

    public Resume(@NonNull String tmdb) {
        this.tmdb = tmdb;
    }

    @NonNull
    public String getTmdb() {
        return tmdb;
    }

    public void setTmdb(@NonNull String tmdb) {
        this.tmdb = tmdb;
    }

    public Integer getResumePosition() {
        return resumePosition;
    }

    public void setResumePosition(Integer resumePosition) {
        this.resumePosition = resumePosition;
    }

    public Integer getPosition() {
        return resumePosition;
    }

    public Integer getCurrentPosition() {
        return resumePosition;
    }

    public Integer getMovieDuration() {
        return movieDuration;
    }

    public void setMovieDuration(Integer movieDuration) {
        this.movieDuration = movieDuration;
    }

    public Integer getDuration() {
        return movieDuration;
    }

    public Integer getResumeWindow() {
        return resumeWindow;
    }

    public void setResumeWindow(Integer resumeWindow) {
        this.resumeWindow = resumeWindow;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public Integer getUserResumeId() {
        return userResumeId;
    }

    public void setUserResumeId(Integer userResumeId) {
        this.userResumeId = userResumeId;
    }

    public Integer getUserId() {
        return userResumeId;
    }

    /** The id of the title the point is saved for: the tmdb key every save fills. */
    public String getMediaId() {
        return tmdb;
    }

    /** An episode's point is kept under its episode's id, the same tmdb key. */
    public String getEpisodeTmdb() {
        return tmdb;
    }
}
