/*
 * Gson data holder for a per-title entitlement response: entitled flag, product and customer ids,
 * watch and resume state, favorite flag, expiry text and geo-IP info. Every member is a plain
 * getter and setter with no logic, so each value is exactly what the JSON key in its
 * @SerializedName supplied.
 */
package com.fentevia.thesurfnetwork.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Entitlement {
    /**
     * This is a boxed Boolean, not a boolean, so a missing key stays null. Unboxing it, as in if
     * (getEntitled()), then throws NullPointerException.
     */
    @SerializedName("entitled")
    @Expose
    private Boolean entitled;
    @SerializedName("product_id")
    @Expose
    private String productId;
    @SerializedName("resume_display")
    @Expose
    private String resumeDisplay;
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Uses Long so an absent value stays null instead of 0. resume_progress and resume_position
     * are separate keys, and neither is derived from the other here.
     */
    @SerializedName("resume_progress")
    @Expose
    private Long resumeProgress;
    /**
     * The JSON key is camelCase watchNow, unlike the snake_case keys around it, and it must match
     * the server's key exactly.
     */
    @SerializedName("watchNow")
    @Expose
    private Boolean watchNow;
    @SerializedName("resume_position")
    @Expose
    private Long resumePosition;
    @SerializedName("geo_ip")
    @Expose
    private GeoIp geoIp;
    @SerializedName("cust_id")
    @Expose
    private String custId;
    /**
     * Kept as raw text, with no date parsing here.
     */
    @SerializedName("entitlement_expires")
    @Expose
    private String entitlementExpires;
    @SerializedName("entitlement")
    @Expose
    private String entitlement;
    /**
     * Null when the response omits favorite, which is distinct from an explicit false.
     */
    @SerializedName("favorite")
    @Expose
    private Boolean favorite;

    public Boolean getEntitled() {
        return entitled;
    }

    public void setEntitled(Boolean entitled) {
        this.entitled = entitled;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getResumeDisplay() {
        return resumeDisplay;
    }

    public void setResumeDisplay(String resumeDisplay) {
        this.resumeDisplay = resumeDisplay;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Long getResumeProgress() {
        return resumeProgress;
    }

    public void setResumeProgress(Long resumeProgress) {
        this.resumeProgress = resumeProgress;
    }

    public Boolean getWatchNow() {
        return watchNow;
    }

    public void setWatchNow(Boolean watchNow) {
        this.watchNow = watchNow;
    }

    public Long getResumePosition() {
        return resumePosition;
    }

    public void setResumePosition(Long resumePosition) {
        this.resumePosition = resumePosition;
    }

    public GeoIp getGeoIp() {
        return geoIp;
    }

    public void setGeoIp(GeoIp geoIp) {
        this.geoIp = geoIp;
    }

    public String getCustId() {
        return custId;
    }

    public void setCustId(String custId) {
        this.custId = custId;
    }

    public String getEntitlementExpires() {
        return entitlementExpires;
    }

    public void setEntitlementExpires(String entitlementExpires) {
        this.entitlementExpires = entitlementExpires;
    }

    public String getEntitlement() {
        return entitlement;
    }

    public void setEntitlement(String entitlement) {
        this.entitlement = entitlement;
    }

    public Boolean getFavorite() {
        return favorite;
    }

    public void setFavorite(Boolean favorite) {
        this.favorite = favorite;
    }
}
