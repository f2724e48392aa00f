package fr.lordatix.services.history;

import java.util.HashMap;
import java.util.Map;

import y8.b_2;

public enum TransactionCategoryType {
    @b_2("-1")
    UNKNOWN(-1),
    @b_2("268")
    REVENUE(268),
    @b_2("13")
    HOUSING(13),
    @b_2("32")
    TRANSPORT(32),
    @b_2("40")
    SCHOOL_CHILDREN(40),
    @b_2("54")
    TAX(54),
    @b_2("64")
    SERVICES(64),
    @b_2("70")
    SPORTS(70),
    @b_2("96")
    HOLIDAYS(96),
    @b_2("101")
    BANK_OPERATIONS(101),
    @b_2("112")
    NOT_CATEGORIZED(112),
    @b_2("210")
    NOT_IMPORTANT(210),
    @b_2("804")
    DONATIONS(804),
    @b_2("810")
    EVERYDAY_LIFE(810),
    @b_2("848")
    HEALTH(848);

    /**
     * The static block below fills this map once, after every constant exists. Values must stay
     * unique, or a later constant replaces an earlier one under the same key.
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
     * For an int that no constant carries, this returns null, not UNKNOWN.
     */
    public static TransactionCategoryType fromValue(final int value) {
        return map.get(value);
    }
}
