/*
 * Submits the final signed RSA authentication data. The domain RsaAuthData is copied field by
 * field into the network RsaAuthDataResponse, which is then sent through the repository.
 */
package fr.lordatix.domain.usecases.mivotec

import fr.lordatix.domain.model.RsaAuthData
import fr.lordatix.domain.utils.BaseNetworkUseCase
import fr.lordatix.network.RsaAuthDataResponse
import app.remoteauth.RemoteAuthRepository

class UpdateMivoTecFinalUseCase(private val repository: RemoteAuthRepository) :
    BaseNetworkUseCase<Unit, UpdateMivoTecFinalUseCase.Params>() {

    data class Params(val authData: RsaAuthData)

    override suspend fun action(params: Params) {
        val authData = params.authData
        val rsaAuthDataResponse = RsaAuthDataResponse(
            serverChallenge = authData.serverChallenge,
            signature = authData.signature,
            secret = authData.secret,
            transCounter = authData.transCounter,
            date = authData.date
        )
        /**
         * Returns Unit. A failed submission is not caught here, so it reaches the caller.
         */
        repository.submitRsaAuthData(rsaAuthDataResponse)
    }
}
