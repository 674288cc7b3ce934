package com.fentevia.thesurfnetwork.data.model.details;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Star rating of a video, 1 to 5, shown as stars and preset in the rating dialog.
 */
public class Rating {
    @SerializedName("rating")
    @Expose
    private Long rating;

    public Long getRating() {
        return rating;
    }
}
