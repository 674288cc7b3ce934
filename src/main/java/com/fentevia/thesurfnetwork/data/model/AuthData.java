package com.fentevia.thesurfnetwork.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of a login or token-confirmation answer. The token is stored under
 * USER_TOKEN only when it is non-empty.
 */
public class AuthData {
    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("access_token")
    @Expose
    private String accessToken;

    public String getStatus() {
        return status;
    }

    public String getAccessToken() {
        return accessToken;
    }
}
