/*
 * Standing-order cancellation calls: cancelSoPrepare maps a PreparePaymentAuthorizationRequest to
 * its response, and cancelSoFinalize needs non-null credentials.
 */
package stet

import app.request.SigningCredentialsRequest
import app.request.StandingOrderRequest
import api.dto.PreparePaymentAuthorizationRequest
import api.dto.PreparePaymentAuthorizationResponse

interface StetService {
    val params: FenveDexSigningParams

    suspend fun cancelSoFinalize(credentials: SigningCredentialsRequest)

    suspend fun cancelSoPrepare(signingData: PreparePaymentAuthorizationRequest): PreparePaymentAuthorizationResponse

    /**
     * Currency comes before amount here, unlike in the transferIntermediate calls, so positional
     * callers must keep this order.
     */
    suspend fun cancelSoIntermediate(
        debtorIban: String,
        creditorIban: String,
        currency: String,
        amount: String,
        debtorAccount: String,
        request: StandingOrderRequest,
    ): Boolean
}
