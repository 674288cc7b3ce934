/*
 * Gson data holder for one grid item, as found in CategoryGrid's records. It holds titles in
 * several lengths; product, title and clip ids; season, episode and series numbers; content type
 * and category; and nested Images, Url, OverlayText and View objects. Besides getters and setters,
 * it defines toString, hashCode and equals with the commons-lang3 builders, so Records can be
 * logged and compared by value and used as HashMap or HashSet keys. All three methods cover the
 * same fields and skip view.
 */
package com.fentevia.thesurfnetwork.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;

public class Record {
	@SerializedName("title")
	@Expose
	private String title;

	@SerializedName("product_id")
	@Expose
	private String productId;

	@SerializedName("overlay_text")
	@Expose
	private OverlayText overlayText;

	/**
	 * season_id, episode_no, season_no and series_no are Strings, so sorting them as text puts
	 * "10" before "2".
	 */
	@SerializedName("season_id")
	@Expose
	private String seasonId;

	@SerializedName("episode_no")
	@Expose
	private String episodeNo;

	@SerializedName("season_no")
	@Expose
	private String seasonNo;

	/**
	 * This key is separate from images.marquee_image_tvos, and the two are not kept in sync.
	 */
	@SerializedName("marquee_image_tvos")
	@Expose
	private String marqueeImageTvos;

	@SerializedName("content_type")
	@Expose
	private String contentType;

	@SerializedName("images")
	@Expose
	private Images images;

	@SerializedName("title_id")
	@Expose
	private String titleId;

	@SerializedName("url")
	@Expose
	private Url url;

	@SerializedName("clip_id")
	@Expose
	private String clipId;

	@SerializedName("title_med")
	@Expose
	private String titleMed;

	/**
	 * titleLine1 and titleLine2 use camelCase JSON keys, unlike the snake_case keys around them.
	 */
	@SerializedName("titleLine1")
	@Expose
	private String titleLine1;

	@SerializedName("titleLine2")
	@Expose
	private String titleLine2;

	@SerializedName("title_short")
	@Expose
	private String titleShort;

	@SerializedName("category")
	@Expose
	private String category;

	@SerializedName("series_no")
	@Expose
	private String seriesNo;

	/**
	 * Left out of toString, hashCode and equals, so two Records that differ only in view compare
	 * equal and hash alike.
	 */
	@SerializedName("view")
	@Expose
	private View view;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getProductId() {
		return productId;
	}

	public void setProductId(String productId) {
		this.productId = productId;
	}

	public OverlayText getOverlayText() {
		return overlayText;
	}

	public void setOverlayText(OverlayText overlayText) {
		this.overlayText = overlayText;
	}

	public String getSeasonId() {
		return seasonId;
	}

	public void setSeasonId(String seasonId) {
		this.seasonId = seasonId;
	}

	public String getEpisodeNo() {
		return episodeNo;
	}

	public void setEpisodeNo(String episodeNo) {
		this.episodeNo = episodeNo;
	}

	public String getSeasonNo() {
		return seasonNo;
	}

	public void setSeasonNo(String seasonNo) {
		this.seasonNo = seasonNo;
	}

	public String getMarqueeImageTvos() {
		return marqueeImageTvos;
	}

	public void setMarqueeImageTvos(String marqueeImageTvos) {
		this.marqueeImageTvos = marqueeImageTvos;
	}

	public String getContentType() {
		return contentType;
	}

	public void setContentType(String contentType) {
		this.contentType = contentType;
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

	public Url getUrl() {
		return url;
	}

	public void setUrl(Url url) {
		this.url = url;
	}

	public String getClipId() {
		return clipId;
	}

	public void setClipId(String clipId) {
		this.clipId = clipId;
	}

	public String getTitleMed() {
		return titleMed;
	}

	public void setTitleMed(String titleMed) {
		this.titleMed = titleMed;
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

	public String getTitleShort() {
		return titleShort;
	}

	public void setTitleShort(String titleShort) {
		this.titleShort = titleShort;
	}

	public String getCategory() {
		return category;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	public String getSeriesNo() {
		return seriesNo;
	}

	public void setSeriesNo(String seriesNo) {
		this.seriesNo = seriesNo;
	}

	public View getView() {
		return view;
	}

	public void setView(View view) {
		this.view = view;
	}

	/**
	 * Lists every field except view, and nested objects appear through their own toString.
	 */
	@Override
	public String toString() {
		return new ToStringBuilder(this).append("title", title).append("productId", productId).append("overlayText", overlayText).append("seasonId", seasonId).append("episodeNo", episodeNo).append("seasonNo", seasonNo).append("marqueeImageTvos", marqueeImageTvos).append("contentType", contentType).append("images", images).append("titleId", titleId).append("url", url).append("clipId", clipId).append("titleMed", titleMed).append("titleLine1", titleLine1).append("titleLine2", titleLine2).append("titleShort", titleShort).append("category", category).append("seriesNo", seriesNo).toString();
	}

	/**
	 * Every compared field has a setter, so changing a Record after it is stored in a HashSet or
	 * used as a HashMap key changes its hash and hides it from lookups.
	 */
	@Override
	public int hashCode() {
		// Hashes exactly the fields that equals compares, which keeps equal Records at equal hash
		// codes. A field added to one method but not the other breaks HashMap lookups.
		return new HashCodeBuilder().append(images).append(productId).append(seriesNo).append(episodeNo).append(titleId).append(marqueeImageTvos).append(title).append(url).append(seasonNo).append(seasonId).append(clipId).append(titleShort).append(overlayText).append(category).append(contentType).append(titleMed).append(titleLine2).append(titleLine1).toHashCode();
	}

	@Override
	public boolean equals(Object other) {
		// Returns true at once when a Record is compared with itself.
		if (other == this) {
			return true;
		}
		// instanceof also yields false for null, so equals(null) returns false without a separate
		// check.
		if ((other instanceof Record) == false) {
			return false;
		}
		Record rhs = ((Record) other);
		// EqualsBuilder calls equals on each pair and treats two nulls as equal. A nested Images,
		// Url or OverlayText therefore matches only when its own equals says so.
		return new EqualsBuilder().append(images, rhs.images).append(productId, rhs.productId).append(seriesNo, rhs.seriesNo).append(episodeNo, rhs.episodeNo).append(titleId, rhs.titleId).append(marqueeImageTvos, rhs.marqueeImageTvos).append(title, rhs.title).append(url, rhs.url).append(seasonNo, rhs.seasonNo).append(seasonId, rhs.seasonId).append(clipId, rhs.clipId).append(titleShort, rhs.titleShort).append(overlayText, rhs.overlayText).append(category, rhs.category).append(contentType, rhs.contentType).append(titleMed, rhs.titleMed).append(titleLine2, rhs.titleLine2).append(titleLine1, rhs.titleLine1).isEquals();
	}

}
