/*
 * Gson model of one plan, mapping "title", "sub_title" and "length" onto fields returned
 * unchanged; a key missing from the JSON leaves its field null.
 */
package com.fentevia.thesurfnetwork.data.model.subscription;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The monthly plan: length title, offer title and price text.
 */
public class Monthly {
    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("sub_title")
    @Expose
    private String subTitle;

    /**
     * The "length" key is read into a nested Length object, while Yearly reads the same key into
     * Length_.
     */
    @SerializedName("length")
    @Expose
    private Length length;

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public Length getLength() {
        return length;
    }
}
