/*
 * Immutable data category with an id, a name and a description; ordering compares ids numerically,
 * with a null id counted as 0.
 */
package com.zentatix.lib.consent.models.json.iab;

/**
 * A category of data that IAB vendors declare they use.
 */
public class IABDataCategory implements Comparable<IABDataCategory> {
    private final Integer id;
    private final String name;
    private final String description;

    public IABDataCategory(Integer id, String name, String description) {
        this.id = id;
        this.name = name;
        this.description = description;
    }

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public int compareTo(IABDataCategory other) {
        // Ids null and 3 compare as 0 against 3, so the null-id category sorts first.
        return Integer.compare(id == null ? 0 : id, other.id == null ? 0 : other.id);
    }
}
