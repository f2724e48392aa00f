/*
 * Individual profile scopes, each paired with the one-character code it uses.
 */
package fr.lordatix.common;

public enum IndividualProfileType {
    UNKNOWN(""),
    OWN_PRODUCTS("T"),
    POWERS_OF_ATTORNEY("L"),
    ALL_PRODUCTS("*");

    public final String code;

    IndividualProfileType(String code) {
        this.code = code;
    }
}
