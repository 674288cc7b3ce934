package com.fentevia.thesurfnetwork.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of one home or category row. rowStyle picks the card presenter, and category
 * marks the rows ("recommended", "recently-watched") whose records are reloaded from url.
 */
public class Row {
    @SerializedName("title")
    @Expose
    private String title;

    /**
     * Only read for the personalised rows; other rows may leave it out.
     */
    @SerializedName("url")
    @Expose
    private String url;

    /**
     * Compared with equals() on every row, so each row needs a non-null category.
     */
    @SerializedName("category")
    @Expose
    private String category;

    /**
     * camelCase key, like Related's. A null style makes the switch on it throw.
     */
    @SerializedName("rowStyle")
    @Expose
    private String rowStyle;

    @SerializedName("records")
    @Expose
    private List<Record> records;

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getCategory() {
        return category;
    }

    public String getRowStyle() {
        return rowStyle;
    }

    public List<Record> getRecords() {
        return records;
    }

    public void setRecords(List<Record> records) {
        this.records = records;
    }
}
