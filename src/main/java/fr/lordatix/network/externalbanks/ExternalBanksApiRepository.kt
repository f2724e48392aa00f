/*
 * Implements ExternalBanksRepository on top of ExternalBanksService, running every service call
 * through networkHandler.safeApiCall and mapping each response to a domain result.
 */
package fr.lordatix.network.externalbanks

import bp.ExternalBanksService
import bp.ConsentIdsBody
import bp.UpdateConsentBody
import fr.lordatix.network.NetworkHandler
import ge.HasConsentsResult
import ge.UpdateConsentResult
import lp.toHasConsentsResult
import oe.ExternalBanksRepository
import vp.toUpdateConsentResult

class ExternalBanksApiRepository(
    private val externalBanksService: ExternalBanksService,
    private val networkHandler: NetworkHandler
) : ExternalBanksRepository {
    override suspend fun hasConsents(): HasConsentsResult {
        val consentResponse = networkHandler.safeApiCall { externalBanksService.getConsents() }
        return consentResponse.toHasConsentsResult()
    }

    override suspend fun updateConsent(consentIds: List<Int>, requisitionId: String): UpdateConsentResult {
        // Wraps the IDs in ConsentIdsBody and pairs them with requisitionId; the list is passed on
        // as given, with no check here for empty or duplicate IDs.
        val updateConsentBody = UpdateConsentBody(requisitionId = requisitionId, consent = ConsentIdsBody(consentIds = consentIds))
        val updateConsentResponse = networkHandler.safeApiCall { externalBanksService.updateConsent(updateConsentBody) }
        // Only the response's result field is handed to toUpdateConsentResult.
        return toUpdateConsentResult(updateConsentResponse.result)
    }
}
