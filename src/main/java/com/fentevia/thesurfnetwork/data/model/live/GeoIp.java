/*
 * Holds the three string values of a JSON "geo_ip" object, which Gson fills by key through
 * @SerializedName and which Live keeps in its geoIp field; the accessors read and write the fields
 * directly, with no checks.
 */
package com.fentevia.thesurfnetwork.data.model.live;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GeoIp implements Serializable
{
    @SerializedName("geo_code")
    @Expose
    private String geoCode;
    @SerializedName("geo_country")
    @Expose
    private String geoCountry;
    @SerializedName("geo_status")
    @Expose
    private String geoStatus;
    /**
     * Static, so Gson skips it; Java serialization compares it on read, so changing it makes
     * earlier serialized copies fail with InvalidClassException.
     */
    private final static long serialVersionUID = 6910238696467431693L;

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
