package com.fentevia.thesurfnetwork.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Where a record or category leads: target names the screen (category-rows, category-grid,
 * detail-movie, detail-season, detail-episode) and url is the address that screen loads.
 */
public class Url {
    @SerializedName("target")
    @Expose
    private String target;

    @SerializedName("url")
    @Expose
    private String url;

    public String getTarget() {
        return target;
    }

    public String getUrl() {
        return url;
    }
}
