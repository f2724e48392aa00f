/*
 * Carries one bank's details and its synchronized external accounts as a serializable value whose
 * equals, hashCode and toString cover all eight fields in declaration order.
 */
package fr.lordatix.feature.telredor.model

import fr.lordatix.services.telredor.SynchronizedExternalAccount
import java.io.Serializable

class BankDetailsModel(
    val bankName: String,
    val providerId: String?,
    val bankId: String,
    val consentId: String?,
    val syncInProgress: Boolean,
    val showConsentWarning: Boolean,
    val isConsentValid: Boolean,
    val accounts: List<SynchronizedExternalAccount>
) : Serializable {

    /**
     * Fields are compared in declaration order, and the first mismatch returns false. accounts
     * uses List equality, so the same accounts in another order count as different.
     */
    override fun equals(other: Any?): Boolean {

        if (this === other) return true
        if (other !is BankDetailsModel) return false
        if (bankName != other.bankName) return false
        if (providerId != other.providerId) return false
        if (bankId != other.bankId) return false
        if (consentId != other.consentId) return false
        if (syncInProgress != other.syncInProgress) return false
        if (showConsentWarning != other.showConsentWarning) return false
        if (isConsentValid != other.isConsentValid) return false
        if (accounts != other.accounts) return false
        return true
    }

    override fun hashCode(): Int {

        // Each step multiplies by 31 and adds the next field's hash, with null mapping to 0 and
        // booleans to 1 or 0. For example, after bankName's hash h, a null providerId gives 31*h,
        // and overflow simply wraps.
        var result: Int = bankName.hashCode()
        result = 31 * result + (providerId?.hashCode() ?: 0)
        result = 31 * result + bankId.hashCode()
        result = 31 * result + (consentId?.hashCode() ?: 0)
        result = 31 * result + (if (syncInProgress) 1 else 0)
        result = 31 * result + (if (showConsentWarning) 1 else 0)
        result = 31 * result + (if (isConsentValid) 1 else 0)
        result = 31 * result + accounts.hashCode()
        return result
    }

    override fun toString(): String {

        return "BankDetailsModel(bankName=$bankName, providerId=$providerId, bankId=$bankId, consentId=$consentId, syncInProgress=$syncInProgress, showConsentWarning=$showConsentWarning, isConsentValid=$isConsentValid, accounts=$accounts)"
    }
}
