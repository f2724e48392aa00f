/*
 * Two suspending TPP authorization calls: the intermediate one sends a request body, the final one
 * sends non-null credentials.
 */
package stet

import app.request.SigningCredentialsRequest
import app.network.transfers.AuthorizeTppRequest
import api.dto.AuthorizeTppFinalResponse

interface TppAuthService {
    val params: TppAuthSigningParams

    suspend fun authorizeTppIntermediate(body: AuthorizeTppRequest)

    suspend fun authorizeTppFinal(credentials: SigningCredentialsRequest): AuthorizeTppFinalResponse
}
