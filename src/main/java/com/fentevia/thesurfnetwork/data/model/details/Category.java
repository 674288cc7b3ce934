/*
 * Describes one category entry that Gson builds from JSON: display names, the category and its
 * parent, and a nested Url object, each matched to the key in its @SerializedName. The IDs are
 * boxed Long values, so a missing key reads back as null rather than 0. Nothing here checks the
 * values, so the parent ID and the parent name are set independently.
 */
package com.fentevia.thesurfnetwork.data.model.details;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fentevia.thesurfnetwork.data.model.Url;

public class Category {
    /**
     * Url is parsed as a nested JSON object under "url" and stays null when that key is missing.
     */
    @SerializedName("url")
    @Expose
    private Url url;
    @SerializedName("category_display_name")
    @Expose
    private String categoryDisplayName;
    @SerializedName("category_parent_id")
    @Expose
    private Long categoryParentId;
    @SerializedName("category_parent_name")
    @Expose
    private String categoryParentName;
    /**
     * Because categoryId and categoryParentId are Long objects, comparing them with == checks
     * identity, not value, so use equals.
     */
    @SerializedName("category_id")
    @Expose
    private Long categoryId;
    @SerializedName("category_display_long_name")
    @Expose
    private String categoryDisplayLongName;
    @SerializedName("category")
    @Expose
    private String category;

    public String getCategoryDisplayName() {
        return categoryDisplayName;
    }

    public void setCategoryDisplayName(String categoryDisplayName) {
        this.categoryDisplayName = categoryDisplayName;
    }

    public String getCategoryParentName() {
        return categoryParentName;
    }

    public void setCategoryParentName(String categoryParentName) {
        this.categoryParentName = categoryParentName;
    }

    public String getCategoryDisplayLongName() {
        return categoryDisplayLongName;
    }

    public void setCategoryDisplayLongName(String categoryDisplayLongName) {
        this.categoryDisplayLongName = categoryDisplayLongName;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public Long getCategoryParentId() {
        return categoryParentId;
    }

    public void setCategoryParentId(Long categoryParentId) {
        this.categoryParentId = categoryParentId;
    }

    public Long getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(Long categoryId) {
        this.categoryId = categoryId;
    }

    public Url getUrl() {
        return url;
    }

    public void setUrl(Url url) {
        this.url = url;
    }

}
