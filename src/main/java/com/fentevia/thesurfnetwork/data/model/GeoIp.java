/*
 * Gson data holder for geo-IP results, nested inside CategoryGrid and Entitlement. It holds code,
 * country and status strings with no validation or parsing.
 */
package com.fentevia.thesurfnetwork.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GeoIp {
    @SerializedName("geo_code")
    @Expose
    private String geoCode;
    @SerializedName("geo_country")
    @Expose
    private String geoCountry;
    /**
     * Status is kept as free text, and no set of allowed values is enforced here.
     */
    @SerializedName("geo_status")
    @Expose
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
