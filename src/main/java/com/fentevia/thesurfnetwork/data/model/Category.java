package com.fentevia.thesurfnetwork.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of a category page: a title and its rows, shown like the home rows.
 */
public class Category {
    @SerializedName("title")
    @Expose
    private String title;

    /**
     * Null, not empty, when the key is absent.
     */
    @SerializedName("rows")
    @Expose
    private List<Row> rows;

    public String getTitle() {
        return title;
    }

    public List<Row> getRows() {
        return rows;
    }
}
