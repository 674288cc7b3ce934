/*
 * Holds a duration read from JSON, like Length but with two more text forms, formatted and
 * display_short; Video uses this type for its length while Trailer uses Length. All three strings
 * come ready-made from the JSON and nothing here computes them from seconds, so they can disagree
 * with it.
 */
package com.fentevia.thesurfnetwork.data.model.details;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Length_ {
    @SerializedName("seconds")
    @Expose
    private Long seconds;
    @SerializedName("formatted")
    @Expose
    private String formatted;
    @SerializedName("display")
    @Expose
    private String display;
    @SerializedName("display_short")
    @Expose
    private String displayShort;

    public String getDisplay() {
        return display;
    }

    public void setDisplay(String display) {
        this.display = display;
    }

    public String getDisplayShort() {
        return displayShort;
    }

    public void setDisplayShort(String displayShort) {
        this.displayShort = displayShort;
    }

    public Long getSeconds() {
        return seconds;
    }

    public void setSeconds(Long seconds) {
        this.seconds = seconds;
    }

    public String getFormatted() {
        return formatted;
    }

    public void setFormatted(String formatted) {
        this.formatted = formatted;
    }

}
