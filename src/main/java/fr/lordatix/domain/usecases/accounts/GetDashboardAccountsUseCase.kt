/*
 * Turns the account records from the repository's loadRecipients call into dashboard accounts,
 * converting response-layer enums into domain enums and sorting the result with SortKeyComparator.
 * action takes Unit and keeps no state between calls, so each call reloads and remaps the whole
 * list.
 */
package fr.lordatix.domain.usecases.accounts

import app.repository.RecipientLoader
import app.switchmap.SortKeyComparator
import dashboard.DashboardAccount
import dashboard.LastTransaction
import fr.lordatix.domain.model.accounts.DashboardAccountType
import fr.lordatix.domain.model.offers.CategoryTypeData
import fr.lordatix.domain.model.offers.Currency
import fr.lordatix.domain.utils.BaseNetworkUseCase
import fr.lordatix.network.model.response.CategoryTypeResponse
import fr.lordatix.network.model.response.DashboardAccountTypeResponse

class GetDashboardAccountsUseCase(
    private val dashboardAccountsRepository: RecipientLoader
) : BaseNetworkUseCase<List<DashboardAccount>, Unit>() {

    override suspend fun action(data: Unit): List<DashboardAccount> {
        // Each record yields exactly one DashboardAccount, so the output is the same size as the
        // loaded list. Currency.valueOf throws IllegalArgumentException if the currency string
        // does not exactly match a Currency constant name, which fails the whole call.
        val dashboardAccounts = dashboardAccountsRepository.loadRecipients().map {
            DashboardAccount(
                it.accountId,
                it.productId,
                it.availableBalance,
                Currency.valueOf(it.currency),
                it.accountName,
                it.number,
                type = when (it.type) {
                    // The order of checks matters. A current account with any non-null
                    // lastTransactions list, even an empty one, becomes MAIN before the minor flag
                    // is read. So a minor's account that has transactions is still MAIN, not
                    // WE_START.
                    DashboardAccountTypeResponse.CURRENT -> {
                        if (it.lastTransactions != null)
                            DashboardAccountType.MAIN
                        else if (it.isWeStartAccountOfMinor)
                            DashboardAccountType.WE_START
                        else
                            DashboardAccountType.CURRENT
                    }
                    // Savings accounts split only on isDefaultAccount; the minor flag and the
                    // transactions do not affect them. This when is used as a value, so it must
                    // cover every response type, and a new response constant needs its own branch
                    // here.
                    DashboardAccountTypeResponse.SAVINGS -> {
                        if (it.isDefaultAccount)
                            DashboardAccountType.SAVINGS_MAIN
                        else
                            DashboardAccountType.SAVINGS
                    }
                },
                lastTransactions = it.lastTransactions?.map { lastTransaction ->
                    LastTransaction(
                        lastTransaction.amount,
                        lastTransaction.description,
                        lastTransaction.id,
                        lastTransaction.isSettled,
                        lastTransaction.subcategoryDescription,
                        category = when (lastTransaction.category) {
                            // Each of the fifteen response categories maps to the domain constant
                            // of the same name. A null lastTransactions stays null rather than
                            // becoming an empty list.
                            CategoryTypeResponse.EVERYDAY_LIFE -> CategoryTypeData.EVERYDAY_LIFE
                            CategoryTypeResponse.HOUSING -> CategoryTypeData.HOUSING
                            CategoryTypeResponse.SPORTS -> CategoryTypeData.SPORTS
                            CategoryTypeResponse.HOLIDAYS -> CategoryTypeData.HOLIDAYS
                            CategoryTypeResponse.TRANSPORT -> CategoryTypeData.TRANSPORT
                            CategoryTypeResponse.DONATIONS -> CategoryTypeData.DONATIONS
                            CategoryTypeResponse.HEALTH -> CategoryTypeData.HEALTH
                            CategoryTypeResponse.SCHOOL_CHILDREN -> CategoryTypeData.SCHOOL_CHILDREN
                            CategoryTypeResponse.SERVICES -> CategoryTypeData.SERVICES
                            CategoryTypeResponse.BANK_OPERATIONS -> CategoryTypeData.BANK_OPERATIONS
                            CategoryTypeResponse.TAX -> CategoryTypeData.TAX
                            CategoryTypeResponse.REVENUE -> CategoryTypeData.REVENUE
                            CategoryTypeResponse.NOT_CATEGORIZED -> CategoryTypeData.NOT_CATEGORIZED
                            CategoryTypeResponse.NOT_IMPORTANT -> CategoryTypeData.NOT_IMPORTANT
                            CategoryTypeResponse.UNKNOWN_CATEGORY -> CategoryTypeData.UNKNOWN_CATEGORY
                        }

                    )
                },
                nameOfMinorHolder = it.nameofMinorHolder,
                plannedOperations = it.plannedOperations
            )
        }.sortedWith(SortKeyComparator<DashboardAccount>())
        return dashboardAccounts
    }
}
