/*
 * Profile group kinds, each with its one-letter code.
 */
package fr.lordatix.common;

public enum ProfileGroupType {
    UNKNOWN(""),
    INDIVIDUAL("I"),
    COMPANY("F");

    public final String code;

    ProfileGroupType(String code) {
        this.code = code;
    }
}
