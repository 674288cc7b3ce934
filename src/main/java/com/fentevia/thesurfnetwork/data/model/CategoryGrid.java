/*
 * Gson data holder for a category grid response: a title, a category name and id, geo-IP info, and
 * the list of Record items in the grid. Each field is filled from the JSON key named in its
 * @SerializedName.
 */
package com.fentevia.thesurfnetwork.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CategoryGrid {

    @SerializedName("geo_ip")
    @Expose
    private GeoIp geoIp;
    @SerializedName("records")
    @Expose
    private List<Record> records = null;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("primary_category_id")
    @Expose
    private String primaryCategoryId;
    @SerializedName("category")
    @Expose
    private String category;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<Record> getRecords() {
        return records;
    }

    public void setRecords(List<Record> records) {
        this.records = records;
    }


    public String getPrimaryCategoryId() {
        return primaryCategoryId;
    }

    public void setPrimaryCategoryId(String primaryCategoryId) {
        this.primaryCategoryId = primaryCategoryId;
    }

    public GeoIp getGeoIp() {
        return geoIp;
    }

    public void setGeoIp(GeoIp geoIp) {
        this.geoIp = geoIp;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }
}
