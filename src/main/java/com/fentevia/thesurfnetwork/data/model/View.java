/*
 * Gson data holder for a viewer's watch state of one Record: last access, progress, last position
 * and a view id, nested under Record's view key.
 */
package com.fentevia.thesurfnetwork.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class View {
    @SerializedName("last_access")
    @Expose
    private String lastAccess;
    /**
     * Uses Integer so a missing key stays null; unboxing that null into an int throws
     * NullPointerException.
     */
    @SerializedName("progress")
    @Expose
    private Integer progress;
    /**
     * Unlike progress, this is a String, so it needs parsing before any numeric use.
     */
    @SerializedName("last_position")
    @Expose
    private String lastPosition;
    @SerializedName("view_id")
    @Expose
    private String viewId;

    public String getLastAccess() {
        return lastAccess;
    }

    public void setLastAccess(String lastAccess) {
        this.lastAccess = lastAccess;
    }

    public Integer getProgress() {
        return progress;
    }

    public void setProgress(Integer progress) {
        this.progress = progress;
    }

    public String getLastPosition() {
        return lastPosition;
    }

    public void setLastPosition(String lastPosition) {
        this.lastPosition = lastPosition;
    }

    public String getViewId() {
        return viewId;
    }

    public void setViewId(String viewId) {
        this.viewId = viewId;
    }
}
