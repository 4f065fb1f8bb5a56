/*
 * Gson model that carries whichever of three lists the response holds: genres, networks, or
 * streaming categories parsed as Genre objects from the "categories" key. Lists absent from the
 * JSON stay null.
 */
package com.torbetix.data.model.genres;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.torbetix.data.model.networks.Network;

import java.util.List;

/**
 * The genres, networks or streaming categories lists.
 */
public class GenresByID {

    @SerializedName("genres")
    @Expose
    private List<Genre> genres;

    @SerializedName("networks")
    @Expose
    private List<Network> networks;

    @SerializedName("categories")
    @Expose
    private List<Genre> streamingGenres;

    public List<Genre> getGenres() {
        return genres;
    }

    public List<Network> getNetworks() {
        return networks;
    }

    public List<Genre> getStreamingGenres() {
        return streamingGenres;
    }
}
