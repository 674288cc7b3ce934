package com.fentevia.thesurfnetwork.data.model.live;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Ids of the clip now playing on the live channel, sent with each live beacon.
 */
public class NowPlayingResponse {
    @SerializedName("view_id")
    @Expose
    private String viewId;

    @SerializedName("order_id")
    @Expose
    private String orderId;

    public String getViewId() {
        return viewId;
    }

    public String getOrderId() {
        return orderId;
    }
}
