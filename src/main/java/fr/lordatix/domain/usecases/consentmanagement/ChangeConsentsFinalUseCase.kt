/*
 * Completes a consent change by taking the server challenge, consent key and consent status held
 * in the repository's consent state. It hands them to the handler together with the user's PIN to
 * build a request, then sends that request as the final submission.
 */
package fr.lordatix.domain.usecases.consentmanagement

import fr.lordatix.domain.utils.BaseNetworkUseCase
import gs.ConsentManagementRepository
import card.pin.signing.AccountClosureRequestHandler

class ChangeConsentsFinalUseCase(private val consentManagementRepository: ConsentManagementRepository, private val submitConsentsUseCase: AccountClosureRequestHandler) : BaseNetworkUseCase<Unit, ChangeConsentsFinalUseCase.Params>() {
    /**
     * Because pin is an array, the generated equals and hashCode compare it by reference, so two
     * Params with the same digits are not equal.
     */
    data class Params(val pin: CharArray)

    override suspend fun action(params: Params) {
        val pubKey = consentManagementRepository.consentState.serverChallenge
        /**
         * The list keeps the key first and the status second, and the handler receives them in
         * that order.
         */
        val consentRequestParamsHolder = listOf(
            consentManagementRepository.consentState.consentKey,
            consentManagementRepository.consentState.consentStatus
        )
        // The PIN and the consent link data are turned into a request before it is submitted
        val submitConsentsRequest = submitConsentsUseCase(
            AccountClosureRequestHandler.AccountClosureRequest(params.pin, pubKey, consentRequestParamsHolder)
        )
        consentManagementRepository.sendConsentFinal(submitConsentsRequest)
    }
}
