/*
 * Each field is filled by Gson from the JSON key named in its @SerializedName, and the class has
 * no setters. getPackName and getPackDuration return the same fields as getName and getDuration,
 * so either pair of getters reads the same values.
 */
package com.torbetix.data.model.plans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A subscription plan.
 */
public class Plan implements Serializable {

    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("description")
    @Expose
    private String description;

    @SerializedName("price")
    @Expose
    private String price;

    /**
     * Read from the pack_duration key; getDuration and getPackDuration both return this field.
     */
    @SerializedName("pack_duration")
    @Expose
    private String duration;

    @SerializedName("stripe_plan_id")
    @Expose
    private String stripePlanId;

    @SerializedName("stripe_price_id")
    @Expose
    private String stripePriceId;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getPrice() {
        return price;
    }

    public String getDuration() {
        return duration;
    }

    public String getPackName() {
        return name;
    }

    public String getPackDuration() {
        return duration;
    }

    public String getStripePlanId() {
        return stripePlanId;
    }

    public String getStripePriceId() {
        return stripePriceId;
    }
}
