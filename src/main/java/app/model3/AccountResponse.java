/*
 * Gson model of an account reply, bound by name to the JSON keys password, message, status and
 * subscription. The message field is filled but has no getter here.
 */
package app.model3;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AccountResponse {

    @SerializedName("password")
    @Expose
    private String password;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("status")
    @Expose
    private int status;
    @Expose
    @SerializedName("subscription")
    private String subscription;

    public String getPassword() {
        return password;
    }

    /**
     * Stays 0 when the reply has no status key.
     */
    public int getStatus() {
        return status;
    }

    public String getSubscription() {
        return subscription;
    }
}
