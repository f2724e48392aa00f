package fr.lordatix.domain.usecases.vellenor

import card.pin.signing.AccountClosureRequestHandler
import card.pin.signing.AccountClosureRequestHandler.AccountClosureRequest
import fr.lordatix.domain.repositories.vellenor.PredefinedRecipient
import fr.lordatix.domain.utils.BaseNetworkUseCase
import zenbevan.PredefinedRecipientRepository

class AcceptVellenorConsentsFinalUseCase(
    private val vellenorRepository: PredefinedRecipientRepository,
    private val accountClosureRequestHandler: AccountClosureRequestHandler
) : BaseNetworkUseCase<Unit, AcceptVellenorConsentsFinalUseCase.AcceptVellenorConsentsFinalParams>() {

    data class AcceptVellenorConsentsFinalParams(val pin: CharArray, val recipient: PredefinedRecipient)

    /**
     * Signs the recipient's code and the consent value TRUE with the PIN and the challenge of the
     * intermediate step, then sends the signed consent.
     */
    override suspend fun action(params: AcceptVellenorConsentsFinalParams) {
        val parameters = when (params.recipient) {
            PredefinedRecipient.RIA -> listOf("MON", "TRUE")
            PredefinedRecipient.AIRTIME -> listOf("AIR", "TRUE")
        }
        vellenorRepository.addRecipient(
            accountClosureRequestHandler(
                AccountClosureRequest(params.pin, vellenorRepository.acceptParams.serverChallenge, parameters)
            )
        )
    }
}
