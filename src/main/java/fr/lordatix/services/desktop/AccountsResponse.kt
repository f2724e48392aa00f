/*
 * Carries one account's ids, balances, currency, name, number, type and recent transactions. Every
 * field is nullable and defaults to null, so a partly filled response can still be built.
 */
package fr.lordatix.services.desktop

import java.math.BigDecimal

data class AccountsResponse(
    var id: String? = null,
    var productId: String? = null,
    var balance: BigDecimal? = null,
    var availableBalance: BigDecimal? = null,
    var plannedOperations: BigDecimal? = null,
    var currency: String? = null,
    var name: String? = null,
    var number: String? = null,
    var type: AccountType? = null,
    var lastTransactions: List<LastTransactionsData>? = null
)
