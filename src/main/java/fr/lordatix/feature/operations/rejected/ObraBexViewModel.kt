/*
 * Loads rejected-operation groups with GetObraBexUseCase once the model is attached. It flattens
 * them into the single list that ObraBexFragment shows. The state starts as an empty list with its
 * flag set to true. It is then replaced by the built items with the flag set to false. For each
 * group there is one header row followed by one content row per operation, in the use case's
 * order.
 */
package fr.lordatix.feature.operations.rejected

import androidx.activity.s_2
import app.helpers.AmountFormatter
import fr.lordatix.cleanarch.utils.BaseViewModel
import fr.lordatix.domain.usecases.directdebit.GetObraBexUseCase
import operations.rejected.view.ObraBexViewState
import app.directdebit4.RejectedOperationItem

class ObraBexViewModel(val useCase: GetObraBexUseCase) : BaseViewModel<ObraBexViewState>(
    ObraBexViewState(emptyList(), true)) {


    override fun onAttached() {
        // The use case runs inside the coroutine, and the state is updated only after it returns.
        launchCoroutine {
            val response = useCase(Unit)
            updateState {
                val items = mutableListOf<RejectedOperationItem>()
                // For each group, the header is added before its operations. If the response is
                // empty, no rows are built and the fragment shows its empty state.
                response.forEach {
                    val monthYear = "${it.monthName} ${it.year}"
                    // If the currency or its symbol is missing, the fee amount becomes an empty
                    // string instead of null.
                    val amount = it.rejectionFeesCurrency?.symbol?.let { currency ->
                        AmountFormatter.formatWithSuffix(it.rejectionFeesAmount, currency)
                    }.orEmpty()
                    // A missing fee date also becomes an empty string. Operation rejection dates
                    // below are formatted without a null check.
                    val date = it.rejectionFeesDate?.let { date ->
                        s_2.K(date)
                    }.orEmpty()
                    items.add(
                        RejectedOperationItem.RejectedOperationItemHeader(
                            monthYear,
                            it.feesOption,
                            date,
                            amount
                        )
                    )
                    // Each operation's amount uses its own currency symbol, not the group's fee
                    // currency.
                    items.addAll(
                        it.obraBex.map { operations ->
                            RejectedOperationItem.RejectedOperationItemContent(
                                operations.creditorName,
                                s_2.K(operations.rejectionDate),
                                operations.rejectionReason,
                                AmountFormatter.formatWithSuffix(
                                    operations.amount,
                                    operations.currency.symbol
                                ),
                                operations.feesToTake
                            )
                        }
                    )
                }

                // The new state replaces the whole list and sets the flag to false.
                ObraBexViewState(items, false)
            }
        }
    }
}
