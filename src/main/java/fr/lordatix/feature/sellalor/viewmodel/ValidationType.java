/*
 * Three validation modes: no limit, a count limit, or a date limit.
 */
package fr.lordatix.feature.sellalor.viewmodel;

public enum ValidationType {
    UNLIMITED,
    NUMBER_LIMIT,
    DATE_LIMIT
}
