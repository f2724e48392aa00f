/*
 * Sends a provider id and a list of permission codes to the repository to update the external
 * banks consent. The consent in the reply is then mapped to ConsentResponseData through
 * toConsentData.
 */
package fr.lordatix.domain.usecases.externalbanks

import fr.lordatix.domain.usecases.offers.toConsentData
import app.offers.model.ConsentResponseData
import externalbanksrepository.ExternalBanksRepository
import fr.lordatix.domain.utils.BaseNetworkUseCase

class GetUpdateConsentExternalBanksUseCase(
    private val externalBanksRepository: ExternalBanksRepository
) : BaseNetworkUseCase<ConsentResponseData, GetUpdateConsentExternalBanksUseCase.Params>() {
    override suspend fun action(param: Params): ConsentResponseData {
        val updateConsentExternalBanksResponse = this.externalBanksRepository.updateConsent(param.permissions, param.providerId)
        // Maps the returned consent to its domain model
        return updateConsentExternalBanksResponse.consent.toConsentData()
    }

    /**
     * Holds the parameters of one update: the provider and the permission codes passed with it.
     */
    data class Params(
        val providerId: String,
        val permissions: List<Int>,
    )
}
