package com.fentevia.thesurfnetwork.data.model.details;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Language of a video as display text.
 */
public class Language {
    @SerializedName("language")
    @Expose
    private String language;

    public String getLanguage() {
        return language;
    }
}
