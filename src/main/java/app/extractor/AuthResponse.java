package app.extractor;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The purchase-code check's answer: its status code, the item the code was bought for, and the token and
 * value the app keeps.
 */
public class AuthResponse {

    @SerializedName("status")
    @Expose
    private Status status;

    @SerializedName("item")
    @Expose
    private Item item;

    @SerializedName("token")
    @Expose
    private String token;

    @SerializedName("value")
    @Expose
    private String value;

    public Status getStatus() {
        return status;
    }

    public Item getItem() {
        return item;
    }

    public String getToken() {
        return token;
    }

    public String getValue() {
        return value;
    }

    /** The check's status. */
    public static class Status {

        @SerializedName("code")
        @Expose
        private int code;

        public int getCode() {
            return code;
        }
    }

    /** The item the purchase code belongs to. */
    public static class Item {

        @SerializedName("id")
        @Expose
        private Integer id;

        public Integer getId() {
            return id;
        }
    }
}
