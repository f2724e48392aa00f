/*
 * Suspending standing-order transfer calls: transferIntermediate takes IBANs, amount, currency and
 * request, returning a Boolean; transferFinalize accepts null credentials.
 */
package stet

import app.request.SigningCredentialsRequest
import app.request.StandingOrderRequest

interface FenveDexService {
    val params: FenveDexSigningParams

    suspend fun transferFinalize(credentials: SigningCredentialsRequest?)

    suspend fun transferIntermediate(
        debtorIban: String,
        creditorIban: String,
        amount: String,
        currency: String,
        debtorAccount: String,
        request: StandingOrderRequest,
    ): Boolean
}
