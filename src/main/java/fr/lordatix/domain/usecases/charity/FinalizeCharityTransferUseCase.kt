/*
 * Finalizes a charity transfer, then stores the repository's balance info as session credentials.
 * The transfer id, name and code come from the charity repository's current transfer, and the
 * request handler is called only when a PIN is given.
 */
package fr.lordatix.domain.usecases.charity

import card.pin.signing.AccountClosureRequestHandler
import androidx.biometric.u_2
import charitytransfer.CharityTransferRepository
import fr.lordatix.domain.utils.BaseNetworkUseCase
import app.session3.SessionCredentialsSource

class FinalizeCharityTransferUseCase(
    private val charityTransferRepository: CharityTransferRepository,
    private val charityTransferInfoRepository: SessionCredentialsSource,
    private val accountClosureRequestHandler: AccountClosureRequestHandler
) : BaseNetworkUseCase<Unit, FinalizeCharityTransferUseCase.Params>() {
    data class Params(
        val pin: CharArray?
    )

    override suspend fun action(params: Params): Unit {
        // With a PIN the handler's result is submitted; without one, null is submitted.
        charityTransferRepository.charityTransferFinalize(
            params.pin?.let {
                // The request pairs the PIN with the transfer id and a two-item list: the transfer
                // name and the code after u_2.x. The handler's return value is what finalize
                // receives.
                accountClosureRequestHandler.invoke(
                    AccountClosureRequestHandler.AccountClosureRequest(
                        it,
                        charityTransferRepository.transfer.id,
                        listOf(
                            charityTransferRepository.transfer.name,
                            u_2.x(charityTransferRepository.transfer.code)
                        )
                    )
                )

            }
        )
        /**
         * This runs only after charityTransferFinalize returns, so a failed finalize leaves the
         * session credentials unchanged.
         */
        charityTransferInfoRepository.setCredentials(charityTransferRepository.getBalanceInfo())
        return Unit
    }
    
}
