package com.fentevia.thesurfnetwork.data.model.live;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The programme block of a live channel. Serializable because Live travels in an Intent.
 */
public class NowPlaying implements Serializable {
    private static final long serialVersionUID = 3526581047793240621L;

    /**
     * Seconds into the looping stream where this block starts.
     */
    @SerializedName("start_time")
    @Expose
    private Long startTime;

    @SerializedName("items")
    @Expose
    private List<Item> items;

    public Long getStartTime() {
        return startTime;
    }

    public List<Item> getItems() {
        return items;
    }
}
