/*
 * Gson data holder for one item's image references, with one string per variant: frame, ad, hero,
 * poster, large poster, square and three marquee forms. It is nested under Record's images key.
 * Every field is independent, and any of them may be null when the JSON omits it.
 */
package com.fentevia.thesurfnetwork.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Images {
    @SerializedName("frame_image")
    @Expose
    private String frameImage;

    @SerializedName("ad_image")
    @Expose
    private String adImage;

    /**
     * marquee_image_tv, marquee_image and marquee_image_tvos are three separate keys. None falls
     * back to another here, so a caller that wants a default must pick one itself.
     */
    @SerializedName("marquee_image_tv")
    @Expose
    private String marqueeImageTv;

    /**
     * This is the large poster variant. poster_image is a separate key, and this class does not
     * link the two.
     */
    @SerializedName("poster_image_large")
    @Expose
    private String posterImageLarge;

    @SerializedName("marquee_image")
    @Expose
    private String marqueeImage;

    @SerializedName("hero_image")
    @Expose
    private String heroImage;

    @SerializedName("poster_image")
    @Expose
    private String posterImage;

    /**
     * Record also has its own top-level marquee_image_tvos key, which is independent of this
     * nested one.
     */
    @SerializedName("marquee_image_tvos")
    @Expose
    private String marqueeImageTvos;

    @SerializedName("square_image")
    @Expose
    private String squareImage;

    public String getFrameImage() {
        return frameImage;
    }

    public void setFrameImage(String frameImage) {
        this.frameImage = frameImage;
    }

    public String getAdImage() {
        return adImage;
    }

    public void setAdImage(String adImage) {
        this.adImage = adImage;
    }

    public String getMarqueeImageTv() {
        return marqueeImageTv;
    }

    public void setMarqueeImageTv(String marqueeImageTv) {
        this.marqueeImageTv = marqueeImageTv;
    }

    public String getPosterImageLarge() {
        return posterImageLarge;
    }

    public void setPosterImageLarge(String posterImageLarge) {
        this.posterImageLarge = posterImageLarge;
    }

    public String getMarqueeImage() {
        return marqueeImage;
    }

    public void setMarqueeImage(String marqueeImage) {
        this.marqueeImage = marqueeImage;
    }

    public String getHeroImage() {
        return heroImage;
    }

    public void setHeroImage(String heroImage) {
        this.heroImage = heroImage;
    }

    public String getPosterImage() {
        return posterImage;
    }

    public void setPosterImage(String posterImage) {
        this.posterImage = posterImage;
    }

    public String getMarqueeImageTvos() {
        return marqueeImageTvos;
    }

    public void setMarqueeImageTvos(String marqueeImageTvos) {
        this.marqueeImageTvos = marqueeImageTvos;
    }

    public String getSquareImage() {
        return squareImage;
    }

    public void setSquareImage(String squareImage) {
        this.squareImage = squareImage;
    }

}
