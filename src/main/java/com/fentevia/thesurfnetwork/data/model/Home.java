package com.fentevia.thesurfnetwork.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of home.json: the rows of the home screen in server order.
 */
public class Home {
    /**
     * Null when the key is absent; the home screen iterates it without a check.
     */
    @SerializedName("rows")
    @Expose
    private List<Row> rows;

    public List<Row> getRows() {
        return rows;
    }
}
