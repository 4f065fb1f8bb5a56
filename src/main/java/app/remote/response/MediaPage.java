/*
 * Gson model of one page of a paged media listing: the page's items, its position and page URLs,
 * and a total count, each mapped from the JSON key in its annotation. Only data and total have
 * getters here.
 */
package app.remote.response;

import com.torbetix.data.local.entity.Media;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MediaPage {
    @SerializedName("current_page")
    @Expose
    private Integer currentPage;
    @SerializedName("data")
    @Expose
    private List<Media> data = null;
    @SerializedName("first_page_url")
    @Expose
    private String firstPageUrl;
    @SerializedName("from")
    @Expose
    private Integer from;
    @SerializedName("last_page")
    @Expose
    private Integer lastPage;
    @SerializedName("last_page_url")
    @Expose
    private String lastPageUrl;
    /**
     * Declared as Object so that either a JSON null or a URL string can be read into it; Gson
     * stores a string value as String.
     */
    @SerializedName("next_page_url")
    @Expose
    private Object nextPageUrl;
    @SerializedName("path")
    @Expose
    private String path;
    @SerializedName("per_page")
    @Expose
    private Integer perPage;
    @SerializedName("prev_page_url")
    @Expose
    private Object prevPageUrl;
    @SerializedName("to")
    @Expose
    private Integer to;
    @SerializedName("total")
    @Expose
    private Integer total;
    @SerializedName("genres")
    @Expose
    private List<Media> genres = null;

    public List<Media> getData() {
        return data;
    }

    public Integer getTotal() {
        return total;
    }
}
