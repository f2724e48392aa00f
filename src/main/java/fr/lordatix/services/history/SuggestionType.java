/*
 * Lists the kinds of suggestion, each paired with an int code, and maps each to a JSON name
 * through Gson.
 */
package fr.lordatix.services.history;

import com.google.gson.annotations.SerializedName;

public enum SuggestionType {
    DEFAULT(-1),
    @SerializedName("0")
    Description(0),
    @SerializedName("1")
    Currency(1),
    @SerializedName("2")
    Category(2),
    @SerializedName("3")
    Subcategory(3),
    @SerializedName("4")
    Tag(4),
    @SerializedName("5")
    Comment(5),
    @SerializedName("6")
    Merchant(6);

    public final int value;

    SuggestionType(final int value) {
        this.value = value;
    }
}
