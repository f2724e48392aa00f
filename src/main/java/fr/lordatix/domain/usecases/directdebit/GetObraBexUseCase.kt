/*
 * Fetches the rejected direct debit operations grouped by month from the repository and rebuilds
 * each month as a RejectedOperationMonth. Along the way it translates the fees option, shortens
 * creditor names and turns currency strings into Currency values. Months and their operations keep
 * the order the repository returned them in.
 */
package fr.lordatix.domain.usecases.directdebit

import directdebitrepository.DirectDebitRepository
import fr.lordatix.domain.model.directdebit.ObraBexFeesOption
import fr.lordatix.domain.model.offers.Currency
import fr.lordatix.domain.utils.BaseNetworkUseCase
import fr.lordatix.network.model.response.ObraBexFeesOptionResponse
import obrabex.RejectedOperation
import obrabex.RejectedOperationMonth

class GetObraBexUseCase(
    private val directDebitRepository: DirectDebitRepository
) : BaseNetworkUseCase<List<RejectedOperationMonth>, Unit>() {
    override suspend fun action(param: Unit): List<RejectedOperationMonth> {
        val obraBexPack = directDebitRepository.getObraBex()
        val obraBexMonth = mutableListOf<RejectedOperationMonth>()
        obraBexPack.forEach {
            // This when is used as an expression and has no else branch, so it must name every
            // response fees option. Each one maps to the domain option of the same name.
            val obraBexFeesOption = when (it.feesOption) {
                ObraBexFeesOptionResponse.NO_FEES -> ObraBexFeesOption.NO_FEES
                ObraBexFeesOptionResponse.FEES_TO_TAKE -> ObraBexFeesOption.FEES_TO_TAKE
                ObraBexFeesOptionResponse.FEES_TAKEN -> ObraBexFeesOption.FEES_TAKEN
            }
            val obraBex = mutableListOf<RejectedOperation>()
            // A creditor name longer than 25 characters is cut to its first 25 and given a
            // trailing "...", so a 30-character name becomes 28 characters. A name of exactly 25
            // characters is kept unchanged.
            it.obraBex.forEach { rejectedOperationResponse ->
                obraBex.add(
                    RejectedOperation(
                        if (rejectedOperationResponse.creditorName.length <= 25) rejectedOperationResponse.creditorName else rejectedOperationResponse.creditorName.substring(
                            0,
                            25
                        ) + "...",
                        rejectedOperationResponse.rejectionDate,
                        rejectedOperationResponse.rejectionReason,
                        rejectedOperationResponse.amount,
                        Currency.valueOf(rejectedOperationResponse.currency),
                        rejectedOperationResponse.feesToTake
                    )
                )
            }
            // The fees currency is optional: a null string stays null and is never passed to
            // Currency.valueOf.
            obraBexMonth.add(
                RejectedOperationMonth(
                    it.year,
                    it.monthName,
                    it.rejectionFeesDate,
                    it.rejectionFeesAmount,
                    it.rejectionFeesCurrency?.let { currency -> Currency.valueOf(currency) },
                    obraBexFeesOption,
                    obraBex
                )
            )
        }
        return obraBexMonth
    }
}
