package com.zentatix.lib.consent.models.json.privacy;

import com.zentatix.lib.consent.models.json.iab.TCCategory;

import java.util.List;

/**
 * A category of the privacy configuration, with its subcategories and the vendors it concerns.
 * A mandatory category is always consented.
 */
public class TCCustomCategory extends TCCategory {
    private boolean isMandatory;
    private List<TCCustomCategory> subcategories;
    private List<Integer> related_vendors;
    private transient TCCustomCategory parentCategory;

    @Override
    public int getCategoryType() {
        return 4;
    }

    /** A custom category has one description, shown as its legal text. */
    @Override
    public String getDescriptionLegal() {
        return description;
    }

    public boolean isMandatory() {
        return isMandatory;
    }

    public List<TCCustomCategory> getSubcategories() {
        return subcategories;
    }

    public List<Integer> getRelated_vendors() {
        return related_vendors;
    }

    public TCCustomCategory getParentCategory() {
        return parentCategory;
    }

    public void setParentCategory(TCCustomCategory parentCategory) {
        this.parentCategory = parentCategory;
    }

    public boolean isSubCategory() {
        return parentCategory != null;
    }
}
