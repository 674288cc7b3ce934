/*
 * Maps a JSON object with the keys "title", "integer" and "long". The field for "long" is named
 * _long because long is a reserved word, and its accessors getLong and setLong work with a String,
 * not a number.
 */
package com.fentevia.thesurfnetwork.data.model.subscription;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Length implements Serializable
{
    @SerializedName("title")
    @Expose
    private String title;
    /**
     * The "integer" key is parsed into a Long, so values outside the int range still fit.
     */
    @SerializedName("integer")
    @Expose
    private Long integer;
    @SerializedName("long")
    @Expose
    private String _long;
    private final static long serialVersionUID = -3937024064398237019L;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Long getInteger() {
        return integer;
    }

    public void setInteger(Long integer) {
        this.integer = integer;
    }

    public String getLong() {
        return _long;
    }

    public void setLong(String _long) {
        this._long = _long;
    }
}
