package fr.lordatix.domain.usecases.cashback

import cashback.model.LorbeVioDetails
import cashback.model.OfferDescription
import domain.transfer.repository.TransferRepository
import fr.lordatix.domain.model.cashback.LorbeVioType
import fr.lordatix.domain.utils.BaseNetworkUseCase

class GetLorbeVioDetailsUseCase(
	private val cashbackRepository: TransferRepository
) : BaseNetworkUseCase<LorbeVioDetails, GetLorbeVioDetailsUseCase.Params>() {

	data class Params(val id: String)

	override suspend fun action(params: Params): LorbeVioDetails {

		val lorbeVioDetailsResponse = cashbackRepository.getTransferStatus(params.id)
		/**
		 * A missing redirection URL or domain becomes an empty string. The offer type is matched
		 * by ordinal, so both enums must declare their constants in the same order. A response
		 * constant past the end of LorbeVioType throws.
		 */
		return LorbeVioDetails(
			lorbeVioDetailsResponse.id,
			lorbeVioDetailsResponse.brandName,
			lorbeVioDetailsResponse.redirectionUrl ?: "",
			lorbeVioDetailsResponse.domain ?: "",
			lorbeVioDetailsResponse.pictureDownload,
			lorbeVioDetailsResponse.brandLogoDownload,
			LorbeVioType.values()[lorbeVioDetailsResponse.offerType.ordinal],
			lorbeVioDetailsResponse.cashbackRate,
			lorbeVioDetailsResponse.cashbackConditions,
			lorbeVioDetailsResponse.maxCashbacksPerCustomer,
			lorbeVioDetailsResponse.validityOfOffer,
			lorbeVioDetailsResponse.descriptionList.map {
				// Description entries keep the response order.
				OfferDescription(
					it.title,
					it.description
				)
			}
		)
	}
}
