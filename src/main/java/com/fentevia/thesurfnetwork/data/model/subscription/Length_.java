/*
 * Repeats Length's three keys and field types as a separate class with its own serialVersionUID,
 * so neither type can stand in for the other.
 */
package com.fentevia.thesurfnetwork.data.model.subscription;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Length_ implements Serializable
{
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("integer")
    @Expose
    private Long integer;
    @SerializedName("long")
    @Expose
    private String _long;
    private final static long serialVersionUID = 6946057686365653324L;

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
