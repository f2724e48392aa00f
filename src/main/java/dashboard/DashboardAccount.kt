package dashboard

import fr.lordatix.domain.model.accounts.DashboardAccountType
import fr.lordatix.domain.model.offers.Currency
import java.math.BigDecimal

/** One of the customer's accounts as the dashboard lists it, with its last transactions. */
data class DashboardAccount(
    val accountId: String,
    val productId: Long,
    val availableBalance: BigDecimal,
    val currency: Currency,
    val accountName: String,
    val number: String,
    val type: DashboardAccountType,
    val lastTransactions: List<LastTransaction>? = null,
    val nameOfMinorHolder: String? = null,
    val plannedOperations: Double = 0.0
)
