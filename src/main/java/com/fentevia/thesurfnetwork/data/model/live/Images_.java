/*
 * Has the same three JSON keys and accessors as Images, but is a separate type with its own
 * serialVersionUID, so values can move between the two only by copying field by field.
 */
package com.fentevia.thesurfnetwork.data.model.live;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Images_ implements Serializable
{
    /**
     * Keys must match the input exactly; when "frame_image" is missing, Gson leaves this field
     * null.
     */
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
     * Only Java serialization reads this; Gson ignores static fields.
     */
    private final static long serialVersionUID = -9021949195363161581L;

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
