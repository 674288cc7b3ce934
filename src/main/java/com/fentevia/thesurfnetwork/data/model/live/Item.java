package com.fentevia.thesurfnetwork.data.model.live;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One clip of the now-playing block; start and end are seconds into the looping stream.
 */
public class Item implements Serializable {
    private static final long serialVersionUID = -1708862235460315412L;

    @SerializedName("start_time")
    @Expose
    private Long startTime;

    @SerializedName("end_time")
    @Expose
    private Long endTime;

    @SerializedName("clip_id")
    @Expose
    private String clipId;

    @SerializedName("product_id")
    @Expose
    private String productId;

    /**
     * Clip length in seconds, sent as the beacon duration.
     */
    @SerializedName("duration")
    @Expose
    private Long duration;

    public Long getStartTime() {
        return startTime;
    }

    public Long getEndTime() {
        return endTime;
    }

    public String getClipId() {
        return clipId;
    }

    public String getProductId() {
        return productId;
    }

    public Long getDuration() {
        return duration;
    }
}
