package com.zentatix.lib.consent.models.json.iab;

import org.json.JSONArray;

/**
 * A special purpose of the IAB vendor list, which needs no consent.
 */
public class IABSpecialPurpose extends TCCategory {

    public IABSpecialPurpose(Integer id, String name, String description, String descriptionLegal, JSONArray illustrations) {
        super(id, name, description, descriptionLegal, illustrations);
    }

    @Override
    public int getCategoryType() {
        return 1;
    }
}
