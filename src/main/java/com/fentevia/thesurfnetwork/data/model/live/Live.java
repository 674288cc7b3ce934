/*
 * Models the JSON for a live session as flat fields plus two nested objects, GeoIp under "geo_ip"
 * and NowPlaying under "now_playing", which Gson builds while it parses a Live. Every numeric and
 * flag field uses a boxed type, so a key missing from the JSON leaves the field null instead of 0
 * or false. The accessors store and return values directly: no field is derived from another, and
 * no method validates, converts or defaults anything.
 */
package com.fentevia.thesurfnetwork.data.model.live;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Live implements Serializable
{
    /**
     * Several Java names differ from their JSON keys, for example playerId for "player_id".
     * Renaming a field keeps parsing intact, but editing an annotation value leaves that field
     * null after a parse.
     */
    @SerializedName("title")
    @Expose
    private String title;
    /**
     * "watchPost" and "beaconTrack" use camelCase keys, while most keys here use snake_case; each
     * annotation must match the exact form the input uses.
     */
    @SerializedName("watchPost")
    @Expose
    private Boolean watchPost;
    /**
     * The offset arrives as three separate keys, in seconds, minutes and hours. They are kept
     * exactly as received and never checked against each other, so an input with 3600 seconds and
     * 2 hours is stored unchanged.
     */
    @SerializedName("server_offset_seconds")
    @Expose
    private Long serverOffsetSeconds;
    @SerializedName("product_id")
    @Expose
    private String productId;
    /**
     * This is Long rather than long, so an absent "session_start" stays null; compare it with
     * sessionExpires only after checking both for null.
     */
    @SerializedName("session_start")
    @Expose
    private Long sessionStart;
    @SerializedName("session_expires")
    @Expose
    private Long sessionExpires;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("player_id")
    @Expose
    private String playerId;
    @SerializedName("manifest")
    @Expose
    private String manifest;
    @SerializedName("client")
    @Expose
    private String client;
    @SerializedName("resume_position")
    @Expose
    private Long resumePosition;
    @SerializedName("geo_ip")
    @Expose
    private GeoIp geoIp;
    @SerializedName("server_offset_minutes")
    @Expose
    private Long serverOffsetMinutes;
    @SerializedName("image")
    @Expose
    private String image;
    /**
     * The start time is held in three independent forms: this string, startTimestampShort and the
     * numeric startTimestampMs. Changing one through its setter leaves the other two as they were.
     */
    @SerializedName("start_timestamp")
    @Expose
    private String startTimestamp;
    @SerializedName("cust_id")
    @Expose
    private String custId;
    @SerializedName("throttle")
    @Expose
    private Long throttle;
    @SerializedName("beaconTrack")
    @Expose
    private Boolean beaconTrack;
    @SerializedName("start_timestamp_short")
    @Expose
    private String startTimestampShort;
    @SerializedName("description")
    @Expose
    private String description;
    /**
     * Gson parses the "now_playing" object into a NowPlaying instance; it stays null when the key
     * is absent.
     */
    @SerializedName("now_playing")
    @Expose
    private NowPlaying nowPlaying;
    @SerializedName("studio")
    @Expose
    private String studio;
    @SerializedName("live_id")
    @Expose
    private String liveId;
    @SerializedName("live_product_id")
    @Expose
    private String liveProductId;
    @SerializedName("server_offset_hours")
    @Expose
    private Long serverOffsetHours;
    @SerializedName("stream_duration")
    @Expose
    private Long streamDuration;
    @SerializedName("start_timestamp_ms")
    @Expose
    private Long startTimestampMs;
    @SerializedName("order_id")
    @Expose
    private String orderId;
    @SerializedName("view_id")
    @Expose
    private String viewId;
    @SerializedName("site_id")
    @Expose
    private String siteId;
    /**
     * If the JSON holds a non-numeric string under "cdn", Gson fails the whole parse with a
     * JsonSyntaxException; a quoted numeric string is accepted.
     */
    @SerializedName("cdn")
    @Expose
    private Long cdn;
    /**
     * Static, so Gson neither reads nor writes it. Java-serializing a Live also writes geoIp and
     * nowPlaying, so both of those types must be Serializable when the fields are non-null.
     */
    private final static long serialVersionUID = -5485047818905476566L;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Returns the boxed value; unboxing it into a boolean throws NullPointerException when
     * "watchPost" was missing.
     */
    public Boolean getWatchPost() {
        return watchPost;
    }

    public void setWatchPost(Boolean watchPost) {
        this.watchPost = watchPost;
    }

    public Long getServerOffsetSeconds() {
        return serverOffsetSeconds;
    }

    public void setServerOffsetSeconds(Long serverOffsetSeconds) {
        this.serverOffsetSeconds = serverOffsetSeconds;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public Long getSessionStart() {
        return sessionStart;
    }

    public void setSessionStart(Long sessionStart) {
        this.sessionStart = sessionStart;
    }

    public Long getSessionExpires() {
        return sessionExpires;
    }

    public void setSessionExpires(Long sessionExpires) {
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

    public Long getResumePosition() {
        return resumePosition;
    }

    public void setResumePosition(Long resumePosition) {
        this.resumePosition = resumePosition;
    }

    /**
     * Returns the same GeoIp object the field holds, so changes made through it are visible from
     * this Live.
     */
    public GeoIp getGeoIp() {
        return geoIp;
    }

    public void setGeoIp(GeoIp geoIp) {
        this.geoIp = geoIp;
    }

    public Long getServerOffsetMinutes() {
        return serverOffsetMinutes;
    }

    public void setServerOffsetMinutes(Long serverOffsetMinutes) {
        this.serverOffsetMinutes = serverOffsetMinutes;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getStartTimestamp() {
        return startTimestamp;
    }

    public void setStartTimestamp(String startTimestamp) {
        this.startTimestamp = startTimestamp;
    }

    public String getCustId() {
        return custId;
    }

    public void setCustId(String custId) {
        this.custId = custId;
    }

    public Long getThrottle() {
        return throttle;
    }

    public void setThrottle(Long throttle) {
        this.throttle = throttle;
    }

    public Boolean getBeaconTrack() {
        return beaconTrack;
    }

    public void setBeaconTrack(Boolean beaconTrack) {
        this.beaconTrack = beaconTrack;
    }

    public String getStartTimestampShort() {
        return startTimestampShort;
    }

    public void setStartTimestampShort(String startTimestampShort) {
        this.startTimestampShort = startTimestampShort;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public NowPlaying getNowPlaying() {
        return nowPlaying;
    }

    public void setNowPlaying(NowPlaying nowPlaying) {
        this.nowPlaying = nowPlaying;
    }

    public String getStudio() {
        return studio;
    }

    public void setStudio(String studio) {
        this.studio = studio;
    }

    public String getLiveId() {
        return liveId;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public String getLiveProductId() {
        return liveProductId;
    }

    public void setLiveProductId(String liveProductId) {
        this.liveProductId = liveProductId;
    }

    public Long getServerOffsetHours() {
        return serverOffsetHours;
    }

    public void setServerOffsetHours(Long serverOffsetHours) {
        this.serverOffsetHours = serverOffsetHours;
    }

    public Long getStreamDuration() {
        return streamDuration;
    }

    public void setStreamDuration(Long streamDuration) {
        this.streamDuration = streamDuration;
    }

    public Long getStartTimestampMs() {
        return startTimestampMs;
    }

    public void setStartTimestampMs(Long startTimestampMs) {
        this.startTimestampMs = startTimestampMs;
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

    /**
     * Accepts null; by default Gson then leaves "cdn" out when writing JSON, unless serializeNulls
     * is enabled.
     */
    public void setCdn(Long cdn) {
        this.cdn = cdn;
    }
}
