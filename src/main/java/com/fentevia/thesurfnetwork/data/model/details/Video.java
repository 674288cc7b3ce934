/*
 * Holds one video's full detail record as Gson reads it from a JSON response, with each field
 * matched to the key in its @SerializedName. Nested JSON objects become the model types Category,
 * Related, Trailer, Length_, Images, Url, Rating, Language and PrimaryCategory, which Gson fills
 * recursively in the same parse. Fields typed Object take whatever shape the JSON gives, and every
 * field is null when its key is missing. Beyond storage, the class only has getters and setters
 * that hand back and store references as they are.
 */
package com.fentevia.thesurfnetwork.data.model.details;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fentevia.thesurfnetwork.data.model.Images;
import com.fentevia.thesurfnetwork.data.model.Url;

import java.util.List;

public class Video {
    /**
     * Declared as Object, so Gson picks the Java type from the JSON itself: an object becomes a
     * map, an array a list, a number a Double, text a String; callers must check the type before
     * casting.
     */
    @SerializedName("seasons")
    @Expose
    private Object seasons;
    @SerializedName("rating")
    @Expose
    private Rating rating;
    @SerializedName("product_id")
    @Expose
    private String productId;
    /**
     * A response without "categories" leaves this null, while "categories": [] gives an empty
     * list, so callers must handle both cases.
     */
    @SerializedName("categories")
    @Expose
    private List<Category> categories = null;
    /**
     * Handled like seasons; for example, a JSON value 3 comes back as the Double 3.0, not an
     * Integer or Long.
     */
    @SerializedName("primary_genre")
    @Expose
    private Object primaryGenre;
    @SerializedName("season_id")
    @Expose
    private Long seasonId;
    /**
     * A boxed Boolean has three states: true, false, and null when the key is missing; unboxing it
     * into a boolean without a null check throws NullPointerException.
     */
    @SerializedName("captioned")
    @Expose
    private Boolean captioned;
    /**
     * writer, director and talent each keep the JSON array of strings in the order given,
     * duplicates included.
     */
    @SerializedName("writer")
    @Expose
    private List<String> writer = null;
    @SerializedName("content_quality")
    @Expose
    private String contentQuality;
    @SerializedName("multipart")
    @Expose
    private Long multipart;
    /**
     * Each element gets Gson's default Object handling, as seasons does, so elements may be maps,
     * lists, Doubles, Strings or Booleans.
     */
    @SerializedName("related_parts")
    @Expose
    private List<Object> relatedParts = null;
    /**
     * episodeNo and seasonNo stay null when their keys are missing; as Long objects they must be
     * compared with equals, not ==.
     */
    @SerializedName("episode_no")
    @Expose
    private Long episodeNo;
    @SerializedName("season_no")
    @Expose
    private Long seasonNo;
    @SerializedName("description_short")
    @Expose
    private String descriptionShort;
    /**
     * Each Related entry is one row with its own records; this list is null, not empty, when the
     * key is missing.
     */
    @SerializedName("related")
    @Expose
    private List<Related> related = null;
    @SerializedName("trailer")
    @Expose
    private Trailer trailer;
    @SerializedName("content_type")
    @Expose
    private String contentType;
    @SerializedName("director")
    @Expose
    private List<String> director = null;
    @SerializedName("images")
    @Expose
    private Images images;
    @SerializedName("title_id")
    @Expose
    private String titleId;
    /**
     * Kept as a String, so no numeric check is made; any text the JSON gives passes through
     * unchanged, and sorting on it is textual.
     */
    @SerializedName("year")
    @Expose
    private String year;
    @SerializedName("url")
    @Expose
    private Url url;
    @SerializedName("description_long")
    @Expose
    private String descriptionLong;
    @SerializedName("clip_id")
    @Expose
    private String clipId;
    @SerializedName("studio")
    @Expose
    private String studio;
    @SerializedName("content_rating")
    @Expose
    private String contentRating;
    @SerializedName("language")
    @Expose
    private Language language;
    /**
     * Another Object field with the same Gson handling as seasons.
     */
    @SerializedName("series")
    @Expose
    private Object series;
    @SerializedName("copyright")
    @Expose
    private String copyright;
    /**
     * title, titleMed, titleShort, titleLine1 and titleLine2 are independent strings from the
     * JSON; none is derived from another here.
     */
    @SerializedName("title_med")
    @Expose
    private String titleMed;
    @SerializedName("talent")
    @Expose
    private List<String> talent = null;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("titleLine1")
    @Expose
    private String titleLine1;
    @SerializedName("titleLine2")
    @Expose
    private String titleLine2;
    /**
     * Uses Length_, which has formatted and display_short; Length lacks them, so switching this
     * field to Length would make Gson skip those keys without error.
     */
    @SerializedName("length")
    @Expose
    private Length_ length;
    @SerializedName("title_short")
    @Expose
    private String titleShort;
    @SerializedName("primary_category")
    @Expose
    private PrimaryCategory primaryCategory;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Object getSeasons() {
        return seasons;
    }

    public void setSeasons(Object seasons) {
        this.seasons = seasons;
    }

    public Rating getRating() {
        return rating;
    }

    public void setRating(Rating rating) {
        this.rating = rating;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    /**
     * List getters return the stored list itself, not a copy, so a caller that adds or removes
     * items changes this Video.
     */
    public List<Category> getCategories() {
        return categories;
    }

    public void setCategories(List<Category> categories) {
        this.categories = categories;
    }

    public Object getPrimaryGenre() {
        return primaryGenre;
    }

    public void setPrimaryGenre(Object primaryGenre) {
        this.primaryGenre = primaryGenre;
    }

    public Long getSeasonId() {
        return seasonId;
    }

    public void setSeasonId(Long seasonId) {
        this.seasonId = seasonId;
    }

    public Boolean getCaptioned() {
        return captioned;
    }

    public void setCaptioned(Boolean captioned) {
        this.captioned = captioned;
    }

    public List<String> getWriter() {
        return writer;
    }

    public void setWriter(List<String> writer) {
        this.writer = writer;
    }

    public String getContentQuality() {
        return contentQuality;
    }

    public void setContentQuality(String contentQuality) {
        this.contentQuality = contentQuality;
    }

    public Long getMultipart() {
        return multipart;
    }

    public void setMultipart(Long multipart) {
        this.multipart = multipart;
    }

    public List<Object> getRelatedParts() {
        return relatedParts;
    }

    public void setRelatedParts(List<Object> relatedParts) {
        this.relatedParts = relatedParts;
    }

    public Long getEpisodeNo() {
        return episodeNo;
    }

    public void setEpisodeNo(Long episodeNo) {
        this.episodeNo = episodeNo;
    }

    public Long getSeasonNo() {
        return seasonNo;
    }

    public void setSeasonNo(Long seasonNo) {
        this.seasonNo = seasonNo;
    }

    public String getDescriptionShort() {
        return descriptionShort;
    }

    public void setDescriptionShort(String descriptionShort) {
        this.descriptionShort = descriptionShort;
    }

    public List<Related> getRelated() {
        return related;
    }

    public void setRelated(List<Related> related) {
        this.related = related;
    }

    public Trailer getTrailer() {
        return trailer;
    }

    public void setTrailer(Trailer trailer) {
        this.trailer = trailer;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public List<String> getDirector() {
        return director;
    }

    public void setDirector(List<String> director) {
        this.director = director;
    }

    public Images getImages() {
        return images;
    }

    public void setImages(Images images) {
        this.images = images;
    }

    public String getTitleId() {
        return titleId;
    }

    public void setTitleId(String titleId) {
        this.titleId = titleId;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public Url getUrl() {
        return url;
    }

    public void setUrl(Url url) {
        this.url = url;
    }

    public String getDescriptionLong() {
        return descriptionLong;
    }

    public void setDescriptionLong(String descriptionLong) {
        this.descriptionLong = descriptionLong;
    }

    public String getClipId() {
        return clipId;
    }

    public void setClipId(String clipId) {
        this.clipId = clipId;
    }

    public String getStudio() {
        return studio;
    }

    public void setStudio(String studio) {
        this.studio = studio;
    }

    public String getContentRating() {
        return contentRating;
    }

    public void setContentRating(String contentRating) {
        this.contentRating = contentRating;
    }

    public Language getLanguage() {
        return language;
    }

    public void setLanguage(Language language) {
        this.language = language;
    }

    public Object getSeries() {
        return series;
    }

    public void setSeries(Object series) {
        this.series = series;
    }

    public String getCopyright() {
        return copyright;
    }

    public void setCopyright(String copyright) {
        this.copyright = copyright;
    }

    public String getTitleMed() {
        return titleMed;
    }

    public void setTitleMed(String titleMed) {
        this.titleMed = titleMed;
    }

    public List<String> getTalent() {
        return talent;
    }

    public void setTalent(List<String> talent) {
        this.talent = talent;
    }

    public String getTitleLine1() {
        return titleLine1;
    }

    public void setTitleLine1(String titleLine1) {
        this.titleLine1 = titleLine1;
    }

    public String getTitleLine2() {
        return titleLine2;
    }

    public void setTitleLine2(String titleLine2) {
        this.titleLine2 = titleLine2;
    }

    /**
     * Reaching the seconds value needs two null checks: one on this Length_ result and one on its
     * boxed seconds.
     */
    public Length_ getLength() {
        return length;
    }

    public void setLength(Length_ length) {
        this.length = length;
    }

    public String getTitleShort() {
        return titleShort;
    }

    public void setTitleShort(String titleShort) {
        this.titleShort = titleShort;
    }

    /**
     * Kept apart from the categories list; nothing here checks that the primary category also
     * appears in that list.
     */
    public PrimaryCategory getPrimaryCategory() {
        return primaryCategory;
    }

    public void setPrimaryCategory(PrimaryCategory primaryCategory) {
        this.primaryCategory = primaryCategory;
    }
}
