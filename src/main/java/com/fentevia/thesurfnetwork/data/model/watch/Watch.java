/*
 * Holds one watch record that Gson maps from JSON: each field is bound to the key named in its
 * @SerializedName, and the geo_ip object is parsed into a nested GeoIp. Every field is a boxed or
 * reference type, so a key missing from the JSON leaves that field null rather than zero or false.
 * The class has no logic, only paired getters and setters. Because it is Serializable, it travels
 * whole, GeoIp included, through Java serialization such as Intent extras.
 */
package com.fentevia.thesurfnetwork.data.model.watch;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Watch implements Serializable {
    /**
     * A fixed UID keeps Java-serialized instances readable after the class changes, as long as
     * this value itself does not change.
     */
    private static final long serialVersionUID = 9099741642180552267L;

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("watchPost")
    private Boolean watchPost;

    @Expose
    @SerializedName("product_id")
    private String productId;

    /**
     * For Integer fields such as this one, a JSON number outside the int range or with a fraction
     * makes Gson fail the whole parse.
     */
    @Expose
    @SerializedName("session_start")
    private Integer sessionStart;

    @Expose
    @SerializedName("session_expires")
    private Integer sessionExpires;

    @Expose
    @SerializedName("status")
    private String status;

    @Expose
    @SerializedName("player_id")
    private String playerId;

    @Expose
    @SerializedName("manifest")
    private String manifest;

    @Expose
    @SerializedName("client")
    private String client;

    @Expose
    @SerializedName("resume_position")
    private Integer resumePosition;

    /**
     * Parsed as a nested object, and null when geo_ip is absent.
     */
    @Expose
    @SerializedName("geo_ip")
    private GeoIp geoIp;

    @Expose
    @SerializedName("cust_id")
    private String custId;

    @Expose
    @SerializedName("throttle")
    private Integer throttle;

    @Expose
    @SerializedName("beaconTrack")
    private Boolean beaconTrack;

    @Expose
    @SerializedName("video_source")
    private String videoSource;

    @Expose
    @SerializedName("order_id")
    private String orderId;

    @Expose
    @SerializedName("view_id")
    private String viewId;

    @Expose
    @SerializedName("site_id")
    private String siteId;

    /**
     * Declared as Long, so values wider than an int parse here, unlike in the Integer fields.
     */
    @Expose
    @SerializedName("cdn")
    private Long cdn;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Returns the boxed value; unboxing it in a condition throws if the key was absent.
     */
    public Boolean getWatchPost() {
        return watchPost;
    }

    public void setWatchPost(Boolean watchPost) {
        this.watchPost = watchPost;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public Integer getSessionStart() {
        return sessionStart;
    }

    public void setSessionStart(Integer sessionStart) {
        this.sessionStart = sessionStart;
    }

    public Integer getSessionExpires() {
        return sessionExpires;
    }

    public void setSessionExpires(Integer sessionExpires) {
        this.sessionExpires = sessionExpires;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getPlayerId() {
        return playerId;
    }

    public void setPlayerId(String playerId) {
        this.playerId = playerId;
    }

    public String getManifest() {
        return manifest;
    }

    public void setManifest(String manifest) {
        this.manifest = manifest;
    }

    public String getClient() {
        return client;
    }

    public void setClient(String client) {
        this.client = client;
    }

    public Integer getResumePosition() {
        return resumePosition;
    }

    public void setResumePosition(Integer resumePosition) {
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

    public Integer getThrottle() {
        return throttle;
    }

    public void setThrottle(Integer throttle) {
        this.throttle = throttle;
    }

    public Boolean getBeaconTrack() {
        return beaconTrack;
    }

    public void setBeaconTrack(Boolean beaconTrack) {
        this.beaconTrack = beaconTrack;
    }

    public String getVideoSource() {
        return videoSource;
    }

    public void setVideoSource(String videoSource) {
        this.videoSource = videoSource;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getViewId() {
        return viewId;
    }

    public void setViewId(String viewId) {
        this.viewId = viewId;
    }

    public String getSiteId() {
        return siteId;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public Long getCdn() {
        return cdn;
    }

    public void setCdn(Long cdn) {
        this.cdn = cdn;
    }
}
