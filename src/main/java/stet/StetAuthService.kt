/*
 * The same intermediate and finalize calls and params type as FenveDexService, taking a
 * SingleTransferRequest instead of a standing-order request.
 */
package stet

import app.request.SigningCredentialsRequest
import app.request.SingleTransferRequest
import api.dto.PreparePaymentAuthorizationRequest
import api.dto.PreparePaymentAuthorizationResponse

interface StetAuthService {
    val params: FenveDexSigningParams

    suspend fun transferFinalize(credentials: SigningCredentialsRequest?)

    suspend fun transferIntermediate(
        debtorIban: String,
        creditorIban: String,
        amount: String,
        currency: String,
        debtorAccount: String,
        request: SingleTransferRequest,
    ): Boolean

    /**
     * Suspends until it returns the PreparePaymentAuthorizationResponse for the given request.
     */
    suspend fun getPaymentInfo(request: PreparePaymentAuthorizationRequest): PreparePaymentAuthorizationResponse
}
