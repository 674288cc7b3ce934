package com.fentevia.thesurfnetwork.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one device-activation poll. status is "success" (access_token
 * set), "retry" (poll again after retry_interval seconds) or "error" (ask for a new code).
 */
public class ActivationCheck {
    @SerializedName("status")
    @Expose
    private String status;

    /**
     * Boxed: the presenter unboxes it into an int, so a missing key throws there.
     */
    @SerializedName("retry_interval")
    @Expose
    private Integer retryInterval;

    @SerializedName("access_token")
    @Expose
    private String accessToken;

    public String getStatus() {
        return status;
    }

    public Integer getRetryInterval() {
        return retryInterval;
    }

    public String getAccessToken() {
        return accessToken;
    }
}
