/*
 * Loads top-up tokens for management. The repository's single tokenDetails entry is converted into
 * a list of TokenManagementData.
 */
package fr.lordatix.domain.usecases.topup

import fr.lordatix.domain.utils.BaseNetworkUseCase
import topup.TopUpRepository
import topup.data.TokenManagementData

class GetTokensForManagementUseCase(
    private val repository: TopUpRepository,
) : BaseNetworkUseCase<List<TokenManagementData>, Unit>() {

    override suspend fun action(params: Unit): List<TokenManagementData> {
        return repository.getTokensForManagement().run {
            // A null tokenDetails yields an empty list. Otherwise its five fields are copied into
            // one element, so the list never holds more than one token.
            tokenDetails?.let {
                listOf(
                    TokenManagementData(
                        it.token,
                        it.cardBrand,
                        it.cardNumber,
                        it.cardExpiryDate,
                        it.isTokenActive
                    )
                )
            } ?: emptyList()
        }
    }
}
