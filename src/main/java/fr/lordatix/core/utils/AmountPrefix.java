/*
 * Holds the sign text that goes before an amount: "+", "-" or nothing.
 */
package fr.lordatix.core.utils;

public enum AmountPrefix {
    PLUS("+"),
    MINUS("-"),
    NONE("");

    private final String amountPrefix;

    AmountPrefix(String amountPrefix) {
        this.amountPrefix = amountPrefix;
    }

    public final String getAmountPrefix() {
        return amountPrefix;
    }
}
