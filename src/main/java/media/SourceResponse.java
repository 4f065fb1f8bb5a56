package media;

import com.google.gson.annotations.SerializedName;

/** A source answer whose "data" holds one playable url. */
public class SourceResponse {

    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        @SerializedName("url")
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
