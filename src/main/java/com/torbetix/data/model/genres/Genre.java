package com.torbetix.data.model.genres;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A genre (or a streaming category) of the catalogue.
 */
public class Genre implements Serializable {

    @SerializedName("id")
    @Expose
    private int id;

    @SerializedName("name")
    @Expose
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /** The name, as the genre spinners show their items. */
    @Override
    public String toString() {
        return name;
    }
}
