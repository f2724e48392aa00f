/*
 * Completes a charity transfer, then refreshes the stored transfer info from the transfer
 * repository. The signature covers the parameter type, the id and the encoded token, and is built
 * from the PIN.
 */
package fr.lordatix.domain.usecases.charity

import repositories.CharityTransferInfoRepository
import repositories.CharityTransferRepository
import signing.encode
import signing.SignParametersUseCase

class FinalizeCharityTransferUseCaseImpl(
    private val charityTransferRepository: CharityTransferRepository,
    private val charityTransferInfoRepository: CharityTransferInfoRepository,
    private val signParametersUseCase: SignParametersUseCase,
) : FinalizeCharityTransferUseCase {
    override suspend fun invoke(pin: CharArray?) {
        // With a null PIN nothing is signed, and finalizeTransfer receives null.
        charityTransferRepository.finalizeTransfer(pin?.let {
            signParametersUseCase(it, charityTransferRepository.params().type(), listOf(
                charityTransferRepository.params().id(),
                charityTransferRepository.params().token().encode(),
            ))
        })
        charityTransferInfoRepository.updateInfo(charityTransferRepository.transferInfo())
    }
}
