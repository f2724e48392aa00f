/*
 * Enumerates transaction categories by fixed int codes, each serialized by Gson as that code's
 * string. A static map built once from values() lets fromValue turn an int back into its constant.
 */
package fr.lordatix.services.history;

import java.util.HashMap;
import java.util.Map;

import com.google.gson.annotations.SerializedName;

public enum TransactionCategoryType {
    @SerializedName("-1")
    UNKNOWN(-1),
    @SerializedName("268")
    REVENUE(268),
    @SerializedName("13")
    HOUSING(13),
    @SerializedName("32")
    TRANSPORT(32),
    @SerializedName("40")
    SCHOOL_CHILDREN(40),
    @SerializedName("54")
    TAX(54),
    @SerializedName("64")
    SERVICES(64),
    @SerializedName("70")
    SPORTS(70),
    @SerializedName("96")
    HOLIDAYS(96),
    @SerializedName("101")
    BANK_OPERATIONS(101),
    @SerializedName("112")
    NOT_CATEGORIZED(112),
    @SerializedName("210")
    NOT_IMPORTANT(210),
    @SerializedName("804")
    DONATIONS(804),
    @SerializedName("810")
    EVERYDAY_LIFE(810),
    @SerializedName("848")
    HEALTH(848);

    /**
     * Filled only by the static block below and read only by fromValue.
     */
    private static final Map<Integer, TransactionCategoryType> map = new HashMap<>();

    static {
        for (final TransactionCategoryType type : TransactionCategoryType.values()) {
            map.put(type.value, type);
        }
    }

    private final int value;

    TransactionCategoryType(final int value) {
        this.value = value;
    }

    /**
     * Looks the code up in the map, e.g. fromValue(268) gives REVENUE, while a code with no
     * constant, such as 0, gives null.
     */
    public static TransactionCategoryType fromValue(final int value) {
        return map.get(value);
    }
}
