package gs

import api.dto.ConsentResponse2
import app.request.SigningCredentialsRequest

/** The customer's marketing and data consents: the list, and a change in two signed steps. */
interface ConsentManagementRepository {
    val consentState: ConsentState

    suspend fun getConsents(): List<ConsentResponse2>

    suspend fun sendConsentIntermediate(key: String, status: Boolean)

    suspend fun sendConsentFinal(request: SigningCredentialsRequest)
}
