/*
 * Gson model of search suggestions: one list of Record objects, read from the JSON "records" key
 * and returned as it is by its getter.
 */
package com.fentevia.thesurfnetwork.data.model.search;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fentevia.thesurfnetwork.data.model.Record;

import java.util.List;

/**
 * Search suggestions; only each record's title is shown.
 */
public class Suggestion {
    @SerializedName("records")
    @Expose
    private List<Record> records;

    public List<Record> getRecords() {
        return records;
    }
}
