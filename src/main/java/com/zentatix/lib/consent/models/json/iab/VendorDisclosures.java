package com.zentatix.lib.consent.models.json.iab;

import java.util.List;

/**
 * What an IAB vendor stores on the device, as its disclosure file lists it.
 */
public class VendorDisclosures {
    private List<Disclosure> disclosures;

    public List<Disclosure> getDisclosures() {
        return disclosures;
    }

    /** One stored item: its name and the domains that read it. */
    public static class Disclosure {
        private String identifier;
        private List<String> domains;

        public String getIdentifier() {
            return identifier;
        }

        public List<String> getDomains() {
            return domains;
        }
    }
}
