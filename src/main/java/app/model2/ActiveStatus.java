/*
 * Gson model for a JSON object's integer active flag; the Integer stays null when the key is
 * absent.
 */
package app.model2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ActiveStatus {

    @SerializedName("active")
    @Expose
    private Integer active;

    public Integer getActive() {
        return active;
    }

}
