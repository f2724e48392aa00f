/*
 * Changes an alias in two steps through AliasApi, with each call wrapped in safeNetworkCall.
 * modifyAliasIntermediate stores the returned RSA data and the server challenge. getSigningParams
 * and modifyAliasFinal both read this stored state, so each needs a successful intermediate call
 * on the same instance first.
 */
package fr.lordatix.network.repositories.aliases

import app.settings.alias.AliasApi
import app.alias.AliasRepository
import app.alias.AliasSigningParams
import api.dto.AliasesResponse
import fr.lordatix.network.NetworkHandler
import fr.lordatix.network.RsaAuthDataResponse
import app.request.NewAliasJsonRequest
import app.request.SigningCredentialsRequest

class AliasesRepositoryImpl(
    private val aliasesApi: AliasApi,
    private val network: NetworkHandler
) : AliasRepository {

    /* holding intermediate response */
    private var aliases: AliasSigningParams? = null
    private var authData: RsaAuthDataResponse? = null

    override fun getSigningParams(): AliasSigningParams {
        // Throws NullPointerException if no intermediate call has stored parameters yet.
        return aliases!!
    }

    override suspend fun getAliases(): AliasesResponse {
        return network.safeNetworkCall {
            aliasesApi.getAliases()
        }
    }

    override suspend fun modifyAliasFinal(request: SigningCredentialsRequest) {
        network.safeNetworkCall {
            // Adds the caller's signature and secret to the RSA data stored by the intermediate
            // step.
            val requestFinal = RsaAuthDataResponse.withSignatureAndSecret(authData!!, request.signature, request.secret)
            aliasesApi.modifyAliasFinal(requestFinal)
        }
    }

    override suspend fun modifyAliasIntermediate(alias: String) {
        val container = network.safeNetworkCall {
            aliasesApi.modifyAliasIntermediate(NewAliasJsonRequest(alias))
        }

        // The !! asserts throw if the response has no rsaData or serverChallenge, even when the
        // network call itself succeeded.
        authData = container.rsaData!!
        aliases = AliasSigningParams(
            alias,
            authData!!.serverChallenge!!
        )
    }
}
