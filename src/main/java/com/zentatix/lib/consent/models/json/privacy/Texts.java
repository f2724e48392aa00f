/*
 * Groups the privacy center's texts into four sections reached through getters: the purposes
 * screen's introduction, the vendors screen's introduction and its section titles, titles for the
 * publisher's own purposes and vendors, and titles for the IAB category kinds. No constructor or
 * setter assigns any field here, so each holds whatever a reflective deserializer fills in and
 * stays null otherwise.
 */
package com.zentatix.lib.consent.models.json.privacy;

/**
 * The privacy center's texts, by screen.
 */
public class Texts {
    private Purposes purposes;
    private Vendors vendors;
    private Others others;
    private Generic generic;

    public Purposes getPurposes() {
        return purposes;
    }

    public Vendors getVendors() {
        return vendors;
    }

    public Others getOthers() {
        return others;
    }

    public Generic getGeneric() {
        return generic;
    }

    /** The purposes screen's introduction. */
    public static class Purposes {
        private String title;
        private String content;
        /**
         * Link text and its target address, kept as two separate values; neither is checked or
         * combined here.
         */
        private String privacy_policy_text;
        private String privacy_policy_url;
        /**
         * The label for the consent id; this class holds only the label, not the id itself.
         */
        private String consent_id_text;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getPrivacy_policy_text() {
            return privacy_policy_text;
        }

        public String getPrivacy_policy_url() {
            return privacy_policy_url;
        }

        public String getConsent_id_text() {
            return consent_id_text;
        }
    }

    /** The vendors screen's introduction and its section titles. */
    public static class Vendors {
        private String title;
        private String content;
        /**
         * Titles of the IAB vendor, Google vendor and domain sections, returned unchanged.
         */
        private String IABVendorsDef;
        private String googleVendorsDef;
        private String domainsDef;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getIABVendorsDef() {
            return IABVendorsDef;
        }

        public String getGoogleVendorsDef() {
            return googleVendorsDef;
        }

        public String getDomainsDef() {
            return domainsDef;
        }
    }

    /** Section titles of the publisher's own purposes and vendors. */
    public static class Others {
        private String title_purpose;
        private String title_vendors;

        public String getTitle_purpose() {
            return title_purpose;
        }

        public String getTitle_vendors() {
            return title_vendors;
        }
    }

    /** Section titles of the IAB purposes and features. */
    public static class Generic {
        /**
         * In the order of TCCategory's types 0 to 3: purpose, special purpose, feature, special
         * feature.
         */
        private String purposeDef;
        private String specialPurposeDef;
        private String featureDef;
        private String specialFeatureDef;

        public String getPurposeDef() {
            return purposeDef;
        }

        public String getSpecialPurposeDef() {
            return specialPurposeDef;
        }

        public String getFeatureDef() {
            return featureDef;
        }

        public String getSpecialFeatureDef() {
            return specialFeatureDef;
        }
    }
}
