/*
 * Builds the cashback summary from TransferRepository.getSettings. Each dated group becomes an
 * AggregatedCashbacks holding its date, sum and Cashback entries. The four balance totals are
 * passed through unchanged as the last arguments. Every response status is collapsed into one of
 * three CashbackStatus values.
 */
package fr.lordatix.domain.usecases.cashback

import cashback.model.AggregatedCashbacks
import cashback.model.Cashback
import cashback.model.CashbacksInfo
import domain.transfer.repository.TransferRepository
import fr.lordatix.domain.model.cashback.CashbackStatus
import fr.lordatix.domain.utils.BaseNetworkUseCase
import fr.lordatix.network.model.response.CashbackStatusResponse

class GetCashbacksUseCase(
	private val cashbackRepository: TransferRepository
) : BaseNetworkUseCase<CashbacksInfo, Unit>() {

	override suspend fun action(params: Unit): CashbacksInfo {

		val cashbacksResponse = cashbackRepository.getSettings()
		// The constructor is filled by position: grouped cashbacks first, then paid-in, pending,
		// total and payout threshold, in that order.
		return CashbacksInfo(
			cashbacksResponse.aggregatedCashbacks.map { aggregatedCashbacksResponse ->
				AggregatedCashbacks(
					aggregatedCashbacksResponse.date,
					aggregatedCashbacksResponse.sum,
					aggregatedCashbacksResponse.cashbacks.map { oneCashback ->
						Cashback(
							oneCashback.brandName,
							oneCashback.amount,
							oneCashback.brandLogoDownloadLink,
							when (oneCashback.status) {
								// The when has no else branch, so a new CashbackStatusResponse
								// constant stops compilation until it is mapped here. Both PAID_IN
								// and PAID_OUT count as PAID.
								CashbackStatusResponse.PAID_IN, CashbackStatusResponse.PAID_OUT -> CashbackStatus.PAID
								// VALIDATED is still shown as PENDING, the same as
								// PENDING_VALIDATION.
								CashbackStatusResponse.PENDING_VALIDATION, CashbackStatusResponse.VALIDATED -> CashbackStatus.PENDING
								// ERROR is reported to the domain exactly like CANCELLED.
								CashbackStatusResponse.CANCELLED, CashbackStatusResponse.ERROR -> CashbackStatus.CANCELLED
							}
						)
					}
				)
			},
			cashbacksResponse.cashbackBalance.totalPaidInCashbacksAmount,
			cashbacksResponse.cashbackBalance.totalPendingCashbacksAmount,
			cashbacksResponse.cashbackBalance.totalCashbacks,
			cashbacksResponse.cashbackBalance.payoutThreshold
		)
	}
}
