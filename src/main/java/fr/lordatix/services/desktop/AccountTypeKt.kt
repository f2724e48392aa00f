/*
 * Converts the domain offers AccountType to this AccountType constant by constant; the when is an
 * exhaustive expression, so a new domain value stops compilation until it is mapped here.
 */
package fr.lordatix.services.desktop

fun fr.lordatix.domain.model.offers.AccountType.toAccountType() = when (this) {
    fr.lordatix.domain.model.offers.AccountType.CURRENT -> AccountType.CURRENT
    fr.lordatix.domain.model.offers.AccountType.SAVINGS -> AccountType.SAVINGS
    fr.lordatix.domain.model.offers.AccountType.CREDIT -> AccountType.CREDIT
    fr.lordatix.domain.model.offers.AccountType.UNKNOWN -> AccountType.UNKNOWN
}
