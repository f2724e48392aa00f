package fr.lordatix.services.history;

import y8.b_2;

public enum SuggestionType {
    /**
     * DEFAULT alone carries no annotation, and its -1 lies outside the 0 to 6 range of the others.
     */
    DEFAULT(-1),
    @b_2("0")
    Description(0),
    @b_2("1")
    Currency(1),
    @b_2("2")
    Category(2),
    @b_2("3")
    Subcategory(3),
    @b_2("4")
    Tag(4),
    @b_2("5")
    Comment(5),
    @b_2("6")
    Merchant(6);

    public final int value;

    SuggestionType(final int value) {
        this.value = value;
    }
}
