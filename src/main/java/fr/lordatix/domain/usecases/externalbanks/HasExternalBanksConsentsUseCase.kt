/*
 * Reads the external banks consents from the repository and returns two flags from them. They tell
 * whether the data protection policy consent and the commercial offers consent are present.
 */
package fr.lordatix.domain.usecases.externalbanks

import app.offers.model.HasExternalBanksConsents
import externalbanksrepository.ExternalBanksRepository
import fr.lordatix.domain.utils.BaseNetworkUseCase

class HasExternalBanksConsentsUseCase(
    private val externalBanksRepository: ExternalBanksRepository
) : BaseNetworkUseCase<HasExternalBanksConsents, Unit>() {
    override suspend fun action(param: Unit): HasExternalBanksConsents {
        val externalBanksConsents = this.externalBanksRepository.getExternalBanksConsents()
        return HasExternalBanksConsents(externalBanksConsents.hasDataProtectionPolicyConsent, externalBanksConsents.hasCommercialOffersConsent)
    }
}
