/*
 * Prepares a transfer for the given charity id, then builds the result from the first source
 * account plus the repository's transfer title and charity name.
 */
package fr.lordatix.domain.usecases.charity

import charity3.CharityTransferPrepare
import charitytransfer.CharityTransferRepository
import fr.lordatix.domain.utils.BaseNetworkUseCase

class PrepareCharityTransferUseCase(
    private val charityTransferRepository: CharityTransferRepository
) : BaseNetworkUseCase<CharityTransferPrepare, PrepareCharityTransferUseCase.Params>() {
    data class Params(
        val charityId: String
    )

    override suspend fun action(params: Params): CharityTransferPrepare {
        val prepared = charityTransferRepository.charityTransferPrepare(params.charityId)
        /**
         * Only the first account is used. An empty list makes first() throw
         * NoSuchElementException.
         */
        val account = prepared.availableFromAccounts.first()
        /**
         * If any account field is null, its !! throws NullPointerException.
         */
        return CharityTransferPrepare(
            account.accountNo!!,
            account.maskedAccountNo!!,
            account.balance!!,
            account.currency!!,
            prepared.transferTitle,
            prepared.charityNameForTransfer

        )
    }
}
