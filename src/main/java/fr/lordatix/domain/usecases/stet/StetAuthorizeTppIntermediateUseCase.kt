/*
 * Starts a TPP authorization by wrapping the TPP id in an AuthorizeTppRequest for
 * authorizeTppIntermediate. The reply is not used and the use case returns Unit.
 */
package fr.lordatix.domain.usecases.stet

import fr.lordatix.domain.utils.BaseNetworkUseCase
import stet.TppAuthService
import app.network.transfers.AuthorizeTppRequest

class StetAuthorizeTppIntermediateUseCase(
    private val repository: TppAuthService
) : BaseNetworkUseCase<Unit, StetAuthorizeTppIntermediateUseCase.Params>() {

    data class Params(val tppId: String)

    override suspend fun action(params: Params) {

        val request = AuthorizeTppRequest(params.tppId)
        repository.authorizeTppIntermediate(request)
    }
}
