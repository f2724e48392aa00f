package fr.lordatix.domain.usecases.offers

import app.network.offers.OfferProductService
import app.offers.model.SharedExpenseData
import fr.lordatix.domain.model.offers.Currency
import fr.lordatix.domain.utils.BaseNetworkUseCase
import versioning.UnitValue

class GetSharedExpensesUseCase(
    private val offersRepository: OfferProductService
) : BaseNetworkUseCase<List<SharedExpenseData>, UnitValue>() {

    override suspend fun action(params: UnitValue): List<SharedExpenseData> {
        return getSharedExpenses()
    }

    suspend fun getSharedExpenses(): List<SharedExpenseData> =
        offersRepository.fetchOfferCategories()?.map {
            SharedExpenseData(
                id = it.id,
                status = it.status,
                title = it.title,
                imageUrl = it.imageUrl,
                currency = Currency.valueOf(it.currency),
                totalBudget = it.totalBudget,
                spentAmount = it.spentAmount,
                balance = it.balance
            )
        } ?: emptyList()

}
