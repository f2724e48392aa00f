/*
 * Adds a top-up token through the repository, taking no input. It copies the response's
 * redirectionUrl and redirectionBody into TopUpData.
 */
package fr.lordatix.domain.usecases.topup

import fr.lordatix.domain.utils.BaseNetworkUseCase
import topup.TopUpRepository
import topup.data.TopUpData

class AddTopUpTokenUseCase(
    private val repository: TopUpRepository,
) : BaseNetworkUseCase<TopUpData, Unit>() {

    override suspend fun action(params: Unit): TopUpData {
        return repository.addTopupToken().run { TopUpData(redirectionUrl, redirectionBody) }
    }
}
