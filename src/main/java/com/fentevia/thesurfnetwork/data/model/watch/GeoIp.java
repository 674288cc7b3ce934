/*
 * Holds the geo_ip object nested inside Watch JSON. Its three string fields are bound by
 * @SerializedName to the geo_code, geo_country and geo_status keys, and each stays null when its
 * key is absent.
 */
package com.fentevia.thesurfnetwork.data.model.watch;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GeoIp implements Serializable {
    /**
     * A fixed UID keeps Java-serialized copies readable after class changes, for example when one
     * travels inside a serialized Watch, as long as this value stays the same.
     */
    private static final long serialVersionUID = 6910238696467431693L;
    @Expose
    @SerializedName("geo_code")
    private String geoCode;

    @Expose
    @SerializedName("geo_country")
    private String geoCountry;

    @Expose
    @SerializedName("geo_status")
    private String geoStatus;

    public String getGeoCode() {
        return geoCode;
    }

    public void setGeoCode(String geoCode) {
        this.geoCode = geoCode;
    }

    public String getGeoCountry() {
        return geoCountry;
    }

    public void setGeoCountry(String geoCountry) {
        this.geoCountry = geoCountry;
    }

    public String getGeoStatus() {
        return geoStatus;
    }

    public void setGeoStatus(String geoStatus) {
        this.geoStatus = geoStatus;
    }
}
