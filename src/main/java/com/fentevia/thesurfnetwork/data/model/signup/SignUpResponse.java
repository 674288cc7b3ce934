package com.fentevia.thesurfnetwork.data.model.signup;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of a successful sign-up; its token is stored under USER_TOKEN.
 */
public class SignUpResponse {
    @SerializedName("access_token")
    @Expose
    private String accessToken;

    public String getAccessToken() {
        return accessToken;
    }
}
