/*
 * Holds one account's balance, currency, owner and bank identifiers, with equality written by hand
 * rather than through a data class.
 */
package fr.lordatix.domain.model.accountDetails

import fr.lordatix.domain.model.offers.Currency

/**
 * Every parameter has a default, so AccountDetails() gives a zero EUR balance and empty strings;
 * accountType is private yet still counted in equals, hashCode and toString.
 */
class AccountDetails(
    val availableBalance: Double = 0.0,
    val currency: Currency = Currency.EUR,
    val owner: String? = "",
    val bic: String = "",
    val iban: String = "",
    private val accountType: AccountType = AccountType.ORIGINAL
) {

    enum class AccountType { ORIGINAL, IDEAL, WESTART }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AccountDetails) return false

        if (availableBalance != other.availableBalance) return false
        if (currency != other.currency) return false
        if (owner != other.owner) return false
        if (bic != other.bic) return false
        if (iban != other.iban) return false
        if (accountType != other.accountType) return false

        return true
    }

    /**
     * Folds the fields in the same order as equals, multiplying by 31 at each step; a null owner
     * adds 0.
     */
    override fun hashCode(): Int {
        var result = availableBalance.hashCode()
        result = 31 * result + currency.hashCode()
        result = 31 * result + (owner?.hashCode() ?: 0)
        result = 31 * result + bic.hashCode()
        result = 31 * result + iban.hashCode()
        result = 31 * result + accountType.hashCode()
        return result
    }

    override fun toString(): String {
        return "AccountDetails(availableBalance=$availableBalance, currency=$currency, owner=$owner, bic=$bic, iban=$iban, accountType=$accountType)"
    }

}
