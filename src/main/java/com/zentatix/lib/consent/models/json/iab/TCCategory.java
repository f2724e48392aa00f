package com.zentatix.lib.consent.models.json.iab;

import com.google.gson.annotations.SerializedName;

import org.json.JSONArray;

/**
 * A purpose, feature or custom category that consent is asked or given for. Its type is 0 for a
 * purpose, 1 a special purpose, 2 a feature, 3 a special feature and 4 a custom category.
 */
public abstract class TCCategory implements Comparable<TCCategory> {
    @SerializedName("ID")
    protected Integer id;
    protected String name;
    protected String description;
    protected String descriptionLegal;
    protected transient JSONArray illustrations;

    protected TCCategory() {
    }

    protected TCCategory(Integer id, String name, String description, String descriptionLegal, JSONArray illustrations) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.descriptionLegal = descriptionLegal;
        this.illustrations = illustrations;
    }

    public abstract int getCategoryType();

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescriptionLegal() {
        return descriptionLegal;
    }

    public JSONArray getIllustrations() {
        return illustrations;
    }

    public boolean isCustomCategory() {
        return getCategoryType() == 4;
    }

    public boolean isIabCategory() {
        return !isCustomCategory();
    }

    @Override
    public int compareTo(TCCategory other) {
        return Integer.compare(id == null ? 0 : id, other.id == null ? 0 : other.id);
    }
}
