package com.zentatix.lib.consent.models.json.iab;

import org.json.JSONArray;

/**
 * A special feature of the IAB vendor list, which the user opts in to.
 */
public class IABSpecialFeature extends TCCategory {

    public IABSpecialFeature(Integer id, String name, String description, String descriptionLegal, JSONArray illustrations) {
        super(id, name, description, descriptionLegal, illustrations);
    }

    @Override
    public int getCategoryType() {
        return 3;
    }
}
