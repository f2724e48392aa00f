/*
 * Fetches shared expenses from OfferProductService and maps each into SharedExpenseData,
 * converting the currency string into Currency. action only delegates to getSharedExpenses.
 */
package fr.lordatix.domain.usecases.offers

import app.network.offers.OfferProductService
import app.offers.model.SharedExpenseData
import fr.lordatix.domain.model.offers.Currency
import fr.lordatix.domain.utils.BaseNetworkUseCase

class GetSharedExpensesUseCase(
    private val offersRepository: OfferProductService
) : BaseNetworkUseCase<List<SharedExpenseData>, Unit>() {

    override suspend fun action(params: Unit): List<SharedExpenseData> {
        return getSharedExpenses()
    }

    /**
     * A null response from the service gives an empty list. An unknown currency string makes
     * Currency.valueOf throw IllegalArgumentException.
     */
    suspend fun getSharedExpenses(): List<SharedExpenseData> =
        offersRepository.getSharedExpenseData()?.map {
            SharedExpenseData(
                it.id,
                it.status,
                it.title,
                it.imageUrl,
                Currency.valueOf(it.currency),
                it.totalBudget,
                it.spentAmount,
                it.balance
            )
        } ?: emptyList()

}
