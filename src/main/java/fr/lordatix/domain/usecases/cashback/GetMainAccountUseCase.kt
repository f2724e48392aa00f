/*
 * Reads the account summary from the transfer repository and keeps only its balance and account
 * number. action ignores its Unit parameter and delegates to fetchAccount.
 */
package fr.lordatix.domain.usecases.cashback

import cashback.model.MainAccountWithBalance
import fr.lordatix.domain.utils.BaseNetworkUseCase
import domain.transfer.repository.TransferRepository

class GetMainAccountUseCase(
    private val cashbackRepository: TransferRepository
) : BaseNetworkUseCase<MainAccountWithBalance, Unit>() {
    override suspend fun action(params: Unit): MainAccountWithBalance {
        return fetchAccount()
    }

    suspend fun fetchAccount(): MainAccountWithBalance {
        // Any failure from getSummary propagates unchanged, so no partial account is returned.
        val summary = cashbackRepository.getSummary()
        return MainAccountWithBalance(
            summary.balance,
            summary.accountNumber

        )

    }
}
