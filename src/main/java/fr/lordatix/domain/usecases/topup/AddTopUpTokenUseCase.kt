package fr.lordatix.domain.usecases.topup

import fr.lordatix.domain.utils.BaseNetworkUseCase
import repository.TopUpRepository
import topup.data.TopUpData

class AddTopUpTokenUseCase(
    private val repository: TopUpRepository,
) : BaseNetworkUseCase<TopUpData, Unit>() {

    override suspend fun action(params: Unit): TopUpData {
        return repository.addToken().run { TopUpData(redirectionUrl, redirectionBody) }
    }
}
