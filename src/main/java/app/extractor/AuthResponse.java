package app.extractor;

import com.google.gson.annotations.SerializedName;

/** The answer of the purchase-code (licence) check: the item checked, its status and a token. */
public class AuthResponse {

    @SerializedName("item")
    private Item item;

    @SerializedName("value")
    private String value;

    @SerializedName("status")
    private Status status;

    @SerializedName("token")
    private String token;

    public Item getItem() {
        return item;
    }

    public String getValue() {
        return value;
    }

    public Status getStatus() {
        return status;
    }

    public String getToken() {
        return token;
    }

    public static class Item {

        @SerializedName("id")
        private Integer id;

        public Integer getId() {
            return id;
        }
    }

    public static class Status {

        @SerializedName("code")
        private int code;

        public int getCode() {
            return code;
        }
    }
}
