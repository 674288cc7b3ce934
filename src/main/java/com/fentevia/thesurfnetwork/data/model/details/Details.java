package com.fentevia.thesurfnetwork.data.model.details;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of a details answer: the video with its related rows.
 */
public class Details {
    @SerializedName("video")
    @Expose
    private Video video;

    public Video getVideo() {
        return video;
    }
}
