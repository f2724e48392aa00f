/*
 * Drives a two-step TPP authorization signing flow. authorizeTppIntermediate calls the
 * intermediate endpoint, keeps its RSA data and builds the signing params from the request's tppId
 * and the server challenge. authorizeTppFinal then sends that kept RSA data back with the caller's
 * signature and secret. Both the final call and reads of params depend on a prior successful
 * intermediate call.
 */
package fr.lordatix.network.repositories.stet

import api.dto.AuthorizeTppFinalResponse
import fr.lordatix.network.NetworkHandler
import fr.lordatix.network.RsaAuthDataResponse
import app.request.SigningCredentialsRequest
import stet.TppAuthService
import stet.TppAuthSigningParams
import app.network.transfers.AuthorizeTppRequest
import app.network.transfers.PsdTransferService

class StetRepositoryImpl(
    private val api: PsdTransferService,
    private val networkCaller: NetworkHandler,
) : TppAuthService {

    private var signingParams: TppAuthSigningParams? = null

    /**
     * Throws NullPointerException if read before authorizeTppIntermediate has set signingParams.
     */
    override val params: TppAuthSigningParams
        get() = signingParams!!

    private var authorizeResponse: RsaAuthDataResponse? = null

    override suspend fun authorizeTppIntermediate(body: AuthorizeTppRequest) {
        val authResponse =
            networkCaller.safeNetworkCall { api.authorizeProviderIntermediate(body) }

        authorizeResponse = authResponse.rsaData!!
        signingParams = TppAuthSigningParams(
            body.tppId,
            authResponse.rsaData!!.serverChallenge!!
        )
    }

    override suspend fun authorizeTppFinal(credentials: SigningCredentialsRequest): AuthorizeTppFinalResponse {
        return networkCaller.safeNetworkCall {
            api.authorizeProviderFinal(
                RsaAuthDataResponse.withSignatureAndSecret(
                    authorizeResponse!!,
                    credentials.signature,
                    credentials.secret,
                )
            )
        }
    }
}
