/*
 * Loads one account's details from the repository by account id and maps the raw response into the
 * domain AccountDetails model. Owner names are joined with ", " and the currency and type are
 * turned into enum values.
 */
package fr.lordatix.domain.usecases.accountDetails

import accountdetails.AccountDetailsRepository
import fr.lordatix.domain.model.accountDetails.AccountDetails
import fr.lordatix.domain.model.offers.Currency
import fr.lordatix.domain.utils.BaseNetworkUseCase

class GetAccountDetailsUseCase(
    private val accountDetailsRepository: AccountDetailsRepository
) : BaseNetworkUseCase<AccountDetails, GetAccountDetailsUseCase.Params>() {

    data class Params(
        val accountId: String
    )

    override suspend fun action(params: Params): AccountDetails {
        val response = accountDetailsRepository.getAccountDetails(params.accountId)
        /**
         * Currency.valueOf needs an exact, case-sensitive constant name and throws
         * IllegalArgumentException otherwise. Two owners, for example, become a single "A, B"
         * string.
         */
        return AccountDetails(
            availableBalance = response.availableBalance,
            currency = Currency.valueOf(response.currency),
            owner = response.accountOwners.joinToString(", "),
            bic = response.bicSwift,
            iban = response.iban,
            // the response's account type is 1-based
            accountType = AccountDetails.AccountType.values()[response.type-1]
        )
    }
}
