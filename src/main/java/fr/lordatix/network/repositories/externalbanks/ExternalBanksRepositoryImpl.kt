/*
 * Reads and updates data-aggregation consents for external banks through ExternalBanksApi. Each
 * method wraps one API call in NetworkHandler.safeNetworkCall with the injected handler. The
 * update builds its request body from the method arguments before making the call.
 */
package fr.lordatix.network.repositories.externalbanks

import api.dto.ExternalBanksConsents
import api.dto.ExternalBanksConsentsResponse
import app.consent.ExternalBanksApi
import app.consent.UpdateConsentData
import app.consent.UpdateConsentRequest
import fr.lordatix.network.NetworkHandler
import externalbanksrepository.ExternalBanksRepository

class ExternalBanksRepositoryImpl(
    private val externalBanksService: ExternalBanksApi,
    private val networkHandler: NetworkHandler
) : ExternalBanksRepository {

    override suspend fun getExternalBanksConsents(): ExternalBanksConsents {
        return NetworkHandler.safeNetworkCall(networkHandler) {
            // The repository method name differs from the API's getDataAggregationConsents, but
            // the result is returned directly.
            externalBanksService.getDataAggregationConsents()
        }
    }

    override suspend fun updateConsent(
        accountsPermissions: List<Int>,
        providerId: String
    ): ExternalBanksConsentsResponse {
        return NetworkHandler.safeNetworkCall(networkHandler) {
            // Nests the arguments as UpdateConsentRequest(providerId,
            // UpdateConsentData(accountsPermissions)), and the list is used as given, so an empty
            // list is not filtered out here.
            externalBanksService.updateConsents(
                UpdateConsentRequest(
                    providerId,
                    UpdateConsentData(
                        accountsPermissions
                    )
                )
            )
        }
    }
}
