/*
 * Loads one page of cashback offers for a universe through TransferRepository.getTransferHistory,
 * called with the universe key, page and page size. The response is mapped into
 * CashbackOffersData: each offer becomes a LorbeVio, the balance a LorbeVioBalance, and each
 * listed universe a CashbackUniverse.
 */
package fr.lordatix.domain.usecases.cashback

import cashback.model.LorbeVio
import cashback.model.LorbeVioBalance
import cashback.model.CashbackOffersData
import cashback.model.CashbackUniverse
import domain.transfer.repository.TransferRepository
import fr.lordatix.domain.utils.BaseNetworkUseCase

class GetCashbackOffersByTypeUseCase(
	private val cashbackRepository: TransferRepository
) : BaseNetworkUseCase<CashbackOffersData, GetCashbackOffersByTypeUseCase.Params>() {

	/**
	 * When the caller gives only a key and a page, perPage falls back to 10 offers.
	 */
	data class Params(val universeKey: String, val page: Int, val perPage: Int = 10)

	override suspend fun action(params: Params): CashbackOffersData {

		val cashbackOffersResponse =
			cashbackRepository.getTransferHistory(params.universeKey, params.page, params.perPage)

		/**
		 * Arguments are positional, so their order must match the CashbackOffersData constructor:
		 * offers, then balance, then universes.
		 */
		return CashbackOffersData(
			cashbackOffersResponse.offers.map { offer ->
				LorbeVio(
					offer.id,
					offer.pictureDownload,
					offer.brandLogoDownload,
					offer.brandName,
					offer.cashbackRate,
					offer.maxCashbacksPerCustomer
				)
			},
			cashbackOffersResponse.balance.let { balanceResponse ->
				LorbeVioBalance(
					balanceResponse.totalPaidInCashbacksAmount,
					balanceResponse.totalPendingCashbacksAmount,
					balanceResponse.totalCashbacks,
					balanceResponse.payoutThreshold
				)
			},
			cashbackOffersResponse.universes.map { universe ->
				CashbackUniverse(
					universe.universeKey,
					universe.universeValue
				)
			}
		)
	}
}
