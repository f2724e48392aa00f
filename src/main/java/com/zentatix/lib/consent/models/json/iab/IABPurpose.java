package com.zentatix.lib.consent.models.json.iab;

import org.json.JSONArray;

/**
 * A purpose of the IAB vendor list, which vendors ask consent or claim a legitimate interest for.
 */
public class IABPurpose extends TCCategory {

    public IABPurpose(Integer id, String name, String description, String descriptionLegal, JSONArray illustrations) {
        super(id, name, description, descriptionLegal, illustrations);
    }

    @Override
    public int getCategoryType() {
        return 0;
    }
}
