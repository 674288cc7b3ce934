/*
 * Maps a JSON object with the keys "frame_image", "poster_image_large" and "poster_image" onto
 * three string fields that Gson fills by name; any key missing from the input leaves its field
 * null, and the accessors pass values through unchanged.
 */
package com.fentevia.thesurfnetwork.data.model.live;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Images implements Serializable
{
    @SerializedName("frame_image")
    @Expose
    private String frameImage;
    @SerializedName("poster_image_large")
    @Expose
    private String posterImageLarge;
    @SerializedName("poster_image")
    @Expose
    private String posterImage;
    /**
     * Java serialization checks this value on read; changing it stops previously serialized copies
     * from being restored.
     */
    private final static long serialVersionUID = 4398501199028525390L;

    public String getFrameImage() {
        return frameImage;
    }

    public void setFrameImage(String frameImage) {
        this.frameImage = frameImage;
    }

    public String getPosterImageLarge() {
        return posterImageLarge;
    }

    public void setPosterImageLarge(String posterImageLarge) {
        this.posterImageLarge = posterImageLarge;
    }

    public String getPosterImage() {
        return posterImage;
    }

    public void setPosterImage(String posterImage) {
        this.posterImage = posterImage;
    }
}
