package com.zentatix.lib.consent.models.json.privacy;

/**
 * A vendor that the privacy configuration lists itself; the custom categories name the vendors
 * they concern.
 */
public class TCCustomVendor extends TCVendor {

    @Override
    public boolean isCustomVendor() {
        return true;
    }

    public boolean containsCategory(TCCustomCategory category) {
        return category.getRelated_vendors() != null && category.getRelated_vendors().contains(id);
    }
}
