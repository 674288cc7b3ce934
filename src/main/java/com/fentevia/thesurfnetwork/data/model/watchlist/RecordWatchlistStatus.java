package com.fentevia.thesurfnetwork.data.model.watchlist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Watchlist state of one title after an add or remove.
 */
public class RecordWatchlistStatus {
    /**
     * Text, compared with "true" and "false"; Gson also reads a JSON boolean into it.
     */
    @SerializedName("favorite")
    @Expose
    private String favorite;

    public String getFavorite() {
        return favorite;
    }
}
