package com.fentevia.thesurfnetwork.data.model.subscription;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the plan list; only a "success" status is shown.
 */
public class Subscription {
    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("monetization")
    @Expose
    private Monetization monetization;

    public String getStatus() {
        return status;
    }

    public Monetization getMonetization() {
        return monetization;
    }
}
