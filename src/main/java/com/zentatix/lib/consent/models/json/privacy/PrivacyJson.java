package com.zentatix.lib.consent.models.json.privacy;

import java.util.List;

/**
 * The privacy configuration (privacy.json): its texts, categories, vendors, look and the IAB
 * vendors it keeps.
 */
public class PrivacyJson {
    private Information information;
    private Texts texts;
    private List<TCCustomCategory> categories;
    private List<TCCustomVendor> vendors;
    private Customisation customisation;

    public Information getInformation() {
        return information;
    }

    public Texts getTexts() {
        return texts;
    }

    public void setTexts(Texts texts) {
        this.texts = texts;
    }

    public List<TCCustomCategory> getCustomCategories() {
        return categories;
    }

    public void setCategories(List<TCCustomCategory> categories) {
        this.categories = categories;
    }

    public List<TCCustomVendor> getCustomVendors() {
        return vendors;
    }

    public void setVendors(List<TCCustomVendor> vendors) {
        this.vendors = vendors;
    }

    public Customisation getCustomisation() {
        return customisation;
    }

    /** The IAB and Google vendors that the publisher works with; empty keeps them all. */
    public static class Information {
        private List<String> vendorList;
        private List<String> google_vendors;

        public List<String> getVendorList() {
            return vendorList;
        }

        public List<String> getGoogle_vendors() {
            return google_vendors;
        }
    }
}
