package externalbanksrepository

import api.dto.ExternalBanksConsents
import api.dto.ExternalBanksConsentsResponse

/** The consents that let the app gather the customer's accounts at other banks. */
interface ExternalBanksRepository {
    suspend fun getExternalBanksConsents(): ExternalBanksConsents

    suspend fun updateConsent(accountsPermissions: List<Int>, providerId: String): ExternalBanksConsentsResponse
}
