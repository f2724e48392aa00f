/*
 * Four states an edit screen can be in, as plain constants.
 */
package fr.lordatix.feature.transfer.beneficiaries.edit;

public enum EditState {
    SUMMARY,
    READ_ONLY,
    PERSONAL_INFO,
    ACCOUNT
}
