/*
 * Flattens a main account and a saving account into one response, next to saving and loan bar
 * scenarios and recent transactions. Every field is nullable and defaults to null, so any group
 * may be missing. Each account keeps its own currency.
 */
package fr.lordatix.services.desktop

import fr.lordatix.network.model.response.LoanBarScenarioResponse
import java.math.BigDecimal

data class AuthenticatedBridaVikResponse(
    var mainAccountNumber: String? = null,
    var mainAccountName: String? = null,
    var mainAccountCurrency: String? = null,
    var mainAccountBalance: BigDecimal? = null,
    var mainAccountPlannedOperations: BigDecimal? = null,
    var savingAccountNumber: String? = null,
    var savingAccountName: String? = null,
    var savingAccountBalance: BigDecimal? = null,
    var savingAccountCurrency: String? = null,
    var savingAccountDescription: String? = null,
    var savingBarScenario: SavingBarScenario? = null,
    var loanBarScenario: LoanBarScenarioResponse? = null,
    var lastTransactions: List<LastTransactionsData>? = null,
    var mainAccountProductId: String? = null,
)
