/*
 * Fetches money pots from OfferProductService and maps each one into MoneyPotData, turning the
 * currency string into the Currency enum. action only delegates to getMoneyPots.
 */
package fr.lordatix.domain.usecases.offers

import app.network.offers.OfferProductService
import app.offers.model.MoneyPotData
import fr.lordatix.domain.model.offers.Currency
import fr.lordatix.domain.utils.BaseNetworkUseCase

class GetMoneyPotsUseCase(
    private val offersRepository: OfferProductService
) : BaseNetworkUseCase<List<MoneyPotData>, Unit>() {

    override suspend fun action(params: Unit): List<MoneyPotData> {
        return getMoneyPots()
    }

    /**
     * A null response yields an empty list. A currency string with no matching Currency constant
     * makes valueOf throw, failing the whole call.
     */
    suspend fun getMoneyPots(): List<MoneyPotData> =
        offersRepository.getMoneyPotData()?.map {
            MoneyPotData(
                it.potId,
                it.status,
                it.imageUrl,
                it.title,
                it.remainingDaysLabel,
                Currency.valueOf(it.currency),
                it.amount,
                it.participantCount
            )
        } ?: emptyList()

}
