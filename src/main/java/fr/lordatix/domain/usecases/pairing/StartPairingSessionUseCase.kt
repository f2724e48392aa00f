/*
 * Starts a pairing session for a phone number, then passes the cache's response to the session
 * timestamp use case. The session step runs only after startPairing returns, so a failing start
 * never reaches it.
 */
package fr.lordatix.domain.usecases.pairing

import app.pairing.cache.PairingCache
import fr.lordatix.domain.utils.BaseNetworkUseCase
import app.request.StartPairingRequest
import app.session.SessionTimestampUseCase

class StartPairingSessionUseCase(
    private val pairingRepository: PairingCache,
    private val sessionService: SessionTimestampUseCase
) : BaseNetworkUseCase<Unit, StartPairingSessionUseCase.Params>() {

    data class Params(
        val phoneNumber: String
    )

    override suspend fun action(params: Params): Unit {
        /**
         * The literal "00" is prepended to the number as given, so "33612" is sent as "0033612".
         */
        val response = pairingRepository.startPairing(
            StartPairingRequest(
                "00" + params.phoneNumber
            )
        )
        sessionService(SessionTimestampUseCase.Params(response))
        return Unit
    }
}
