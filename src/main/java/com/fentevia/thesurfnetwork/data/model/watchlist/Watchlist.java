package com.fentevia.thesurfnetwork.data.model.watchlist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fentevia.thesurfnetwork.data.model.Record;

import java.util.List;

/**
 * Gson model of the watchlist grid: a title and its records.
 */
public class Watchlist {
    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("records")
    @Expose
    private List<Record> records;

    public String getTitle() {
        return title;
    }

    public List<Record> getRecords() {
        return records;
    }
}
