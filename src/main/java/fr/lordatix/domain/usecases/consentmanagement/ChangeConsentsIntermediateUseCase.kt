/*
 * Sends one consent's key and new status to the repository as an intermediate change and returns
 * nothing; the item's other fields are not sent.
 */
package fr.lordatix.domain.usecases.consentmanagement

import fr.lordatix.domain.utils.BaseNetworkUseCase
import consent.ConsentManagementItem
import gs.ConsentManagementRepository

class ChangeConsentsIntermediateUseCase(private val consentManagementRepository: ConsentManagementRepository) :
    BaseNetworkUseCase<Unit, ChangeConsentsIntermediateUseCase.Params>() {

    data class Params(val consentManagementItem: ConsentManagementItem)

    override suspend fun action(params: Params) {
        consentManagementRepository.sendConsentIntermediate(params.consentManagementItem.key, params.consentManagementItem.status)
    }

}
