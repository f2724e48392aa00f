/*
 * Turns the repository's transaction limits into a TopUpRange: action ignores its Unit parameter
 * and delegates to fetchTopUpMinMax, which copies the minimum, maximum, currency, daily amount
 * limit and daily operation-count limit field by field.
 */
package fr.lordatix.domain.usecases.topup

import fr.lordatix.domain.utils.BaseNetworkUseCase
import topup.TopUpRepository
import topup.data.TopUpRange

class GetTopUpMinMaxForTransactionUseCase(
    val topUpRepository: TopUpRepository
) : BaseNetworkUseCase<TopUpRange, Unit>() {

    override suspend fun action(params: Unit): TopUpRange {
        return fetchTopUpMinMax()
    }

    suspend fun fetchTopUpMinMax(): TopUpRange {
        val topUpRangeResponse = topUpRepository.getMinAndMaxForTransaction()
        return TopUpRange(
            topUpRangeResponse.minAmount,
            topUpRangeResponse.maxAmount,
            topUpRangeResponse.currency,
            topUpRangeResponse.maxDailyAmount,
            topUpRangeResponse.maxDailyOperNumber
        )
    }
}
