/*
 * Deletes a saved top-up card token. The given cardToken is wrapped in a TopUpAddCardRequest and
 * sent to the repository, and Unit is returned.
 */
package fr.lordatix.domain.usecases.topup

import api.dto.TopUpAddCardRequest
import fr.lordatix.domain.utils.BaseNetworkUseCase
import topup.TopUpRepository

class DeleteTopUpTokenUseCase(
    private val repository: TopUpRepository,
) : BaseNetworkUseCase<Unit, DeleteTopUpTokenUseCase.Params>() {

    override suspend fun action(params: Params): Unit {

        repository.deleteTopupToken(
            TopUpAddCardRequest(
                params.cardToken
            )
        )
        return Unit
    }

    data class Params(
        val cardToken: String
    )
}
