/*
 * Gson model of a cast member that Android can also pass as a Parcelable. Parceling does not write
 * fields one by one: writeToParcel stores the whole object through Java serialization, and CREATOR
 * reads it back with a cast. Every field, including the nested data list, must therefore stay
 * Serializable for the round trip to work.
 */
package com.torbetix.data.model.credits;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A cast member (actor) of a title; handed to the cast details screen as the "cast" extra.
 */
public class Cast implements Parcelable, Serializable {

    @SerializedName("id")
    @Expose
    private int id;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("profile_path")
    @Expose
    private String profilePath;

    @SerializedName("gender")
    @Expose
    private int gender;

    @SerializedName("biography")
    @Expose
    private String biography;

    @SerializedName("birthday")
    @Expose
    private String birthday;

    @SerializedName("views")
    @Expose
    private int views;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getProfilePath() {
        return profilePath;
    }

    public int getGender() {
        return gender;
    }

    public String getBiography() {
        return biography;
    }

    public String getBirthday() {
        return birthday;
    }

    public int getViews() {
        return views;
    }

    /** A page of casters (getGenreCast reads the casters list as a Cast): the casters of the page. */
    @SerializedName("data")
    @Expose
    private java.util.List<Cast> data;

    /**
     * Null unless the JSON had a "data" array.
     */
    public java.util.List<Cast> getData() {
        return data;
    }

    /**
     * Zero because the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(this);
    }

    /**
     * Android looks up this static CREATOR to rebuild Cast objects from a parcel. newArray only
     * allocates an empty array of the given size.
     */
    public static final Creator<Cast> CREATOR = new Creator<Cast>() {
        @Override
        public Cast createFromParcel(Parcel in) {
            return (Cast) in.readSerializable();
        }

        @Override
        public Cast[] newArray(int size) {
            return new Cast[size];
        }
    };
}
