/*
 * Asks the pairing cache to send a new email and returns Unit; action just calls sendNewEmail.
 */
package fr.lordatix.domain.usecases.pairing

import app.pairing.cache.PairingCache
import fr.lordatix.domain.utils.BaseNetworkUseCase

class SendNewEmailUseCase(
    private val pairingRepository: PairingCache
) : BaseNetworkUseCase<Unit, Unit>() {

    override suspend fun action(unitValue: Unit): Unit =
        sendNewEmail()

    suspend fun sendNewEmail(): Unit {
        pairingRepository.sendNewEmail()
        return Unit
    }
}
