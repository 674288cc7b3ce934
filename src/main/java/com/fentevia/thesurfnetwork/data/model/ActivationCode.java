package com.fentevia.thesurfnetwork.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of a device-activation code. Only a "success" status carries a code
 * the screen shows; the code needs at least six characters, one per cell.
 */
public class ActivationCode {
    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("activation_code")
    @Expose
    private String activationCode;

    @SerializedName("activation_url")
    @Expose
    private String activationUrl;

    /**
     * Seconds between activation polls; unboxed into an int by the presenter.
     */
    @SerializedName("retry_interval")
    @Expose
    private Integer retryInterval;

    public String getStatus() {
        return status;
    }

    public String getActivationCode() {
        return activationCode;
    }

    public String getActivationUrl() {
        return activationUrl;
    }

    public Integer getRetryInterval() {
        return retryInterval;
    }
}
