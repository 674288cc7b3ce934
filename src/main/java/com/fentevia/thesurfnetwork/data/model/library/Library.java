package com.fentevia.thesurfnetwork.data.model.library;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fentevia.thesurfnetwork.data.model.Record;

import java.util.List;

/**
 * Gson model of the library grid: a title and its records.
 */
public class Library {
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
