package fr.lordatix.domain.usecases.offers

import app.network.offers.OfferProductService
import app.offers.model.MoneyPotData
import fr.lordatix.domain.model.offers.Currency
import fr.lordatix.domain.utils.BaseNetworkUseCase
import versioning.UnitValue

class GetMoneyPotsUseCase(
    private val offersRepository: OfferProductService
) : BaseNetworkUseCase<List<MoneyPotData>, UnitValue>() {

    override suspend fun action(params: UnitValue): List<MoneyPotData> {
        return getMoneyPots()
    }

    suspend fun getMoneyPots(): List<MoneyPotData> =
        offersRepository.fetchOfferDetails()?.map {
            MoneyPotData(
                potId = it.potId,
                status = it.status,
                imageUrl = it.imageUrl,
                title = it.title,
                remainingDaysLabel = it.remainingDaysLabel,
                currency = Currency.valueOf(it.currency),
                amount = it.amount,
                participantCount = it.participantCount
            )
        } ?: emptyList()

}
