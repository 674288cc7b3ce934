/*
 * Gson model holding the monthly and yearly plan objects, read from the "monthly" and "yearly"
 * keys; a getter returns null when its key is missing.
 */
package com.fentevia.thesurfnetwork.data.model.subscription;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The two plans offered.
 */
public class Monetization {
    @SerializedName("monthly")
    @Expose
    private Monthly monthly;

    @SerializedName("yearly")
    @Expose
    private Yearly yearly;

    public Monthly getMonthly() {
        return monthly;
    }

    public Yearly getYearly() {
        return yearly;
    }
}
