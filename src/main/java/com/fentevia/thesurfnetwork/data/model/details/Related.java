/*
 * Holds one row of related items that Gson fills from JSON: a list of Record entries plus the
 * row's style, title and row strings.
 */
package com.fentevia.thesurfnetwork.data.model.details;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fentevia.thesurfnetwork.data.model.Record;

import java.util.List;

public class Related {

    /**
     * Starts null and stays null when the JSON has no "records" key, so callers must check for
     * null rather than expect an empty list.
     */
    @SerializedName("records")
    @Expose
    private List<Record> records = null;
    /**
     * This key is camelCase "rowStyle" while row_title is snake case; each must match the response
     * exactly.
     */
    @SerializedName("rowStyle")
    @Expose
    private String rowStyle;
    @SerializedName("row_title")
    @Expose
    private String rowTitle;
    @SerializedName("row")
    @Expose
    private String row;

    public List<Record> getRecords() {
        return records;
    }

    public void setRecords(List<Record> records) {
        this.records = records;
    }

    public String getRowStyle() {
        return rowStyle;
    }

    public void setRowStyle(String rowStyle) {
        this.rowStyle = rowStyle;
    }

    public String getRowTitle() {
        return rowTitle;
    }

    public void setRowTitle(String rowTitle) {
        this.rowTitle = rowTitle;
    }

    public String getRow() {
        return row;
    }

    public void setRow(String row) {
        this.row = row;
    }

}
