/*
 * Names four confirmation screen variants as plain constants with no data.
 */
package fr.lordatix.feature.loans.selvero;

public enum ConfirmationScreenType {
    VELOCITY,
    REFUND,
    CLASSIC_DISBURSEMENT,
    SPECIAL_DISBURSEMENT
}
