/*
 * Loads the user's cashback history once the view model is attached and turns it into the gains
 * screen's view state. One coroutine calls GetCashbacksUseCase, then a single updateState builds a
 * top item with one progress bar per aggregated month, a fixed header item, and a header plus rows
 * for each month, and clears inProgress. isInCurrentMonth, driven by the injected
 * TimestampProvider, flags the current month both in the bars and in the section titles. Text and
 * amounts are produced through StringProvider and AmountFormatter.
 */
package fr.lordatix.cleanarch.features.offers.cashback.gains

import androidx.activity.s_2
import annotations.Injectable
import app.ui.StringProvider
import app.helpers.AmountFormatter
import fr.lordatix.R
import fr.lordatix.cleanarch.utils.BaseViewModel
import fr.lordatix.core.utils.TimestampProvider
import cashback.model.AggregatedCashbacks
import fr.lordatix.domain.model.cashback.CashbackStatus
import fr.lordatix.domain.usecases.cashback.GetCashbacksUseCase
import gains.GainsDateFormats
import gains.GainsHeaderItem
import gains.GainsListItem
import gains.GainsSectionHeaderItem
import gains.GainsSectionItem
import gains.GainsTopItem
import gains.GainsViewState
import gains.copy
import gains.MonthProgress
import java.util.Calendar
import java.util.Date
import java.util.Locale

@Injectable
class GainsViewModel(
    private val cashbackHistoryUseCase: GetCashbacksUseCase,
    private val nowProvider: TimestampProvider,
    private val resourceProvider: StringProvider
) : BaseViewModel<GainsViewState>(
    GainsViewState()
) {

    override val errorRes = R.string.gains_title

    /**
     * The fetch runs once per attach, and the whole list is replaced in one state update, so
     * observers never see a partly built list.
     */
    override fun onAttached() {
        launchCoroutine {
            val cashbacksInfo = cashbackHistoryUseCase.invoke(Unit)
            updateState {
                // This is the total already paid, compared below against the payout threshold.
                val amountAvailable = cashbacksInfo.totalPaidInCashbacksAmount
                // Each bar is the month's sum as a percentage of the largest month's sum,
                // truncated by toInt: a sum of 50 against a maximum of 200 gives 25, and the
                // largest month gives 100. The bars are then reversed relative to the order of
                // aggregatedCashbacks.
                val monthsProgress = cashbacksInfo.aggregatedCashbacks.map { aggregatedCashbacks ->
                    val maxSum = cashbacksInfo.aggregatedCashbacks.maxOf { it.sum }
                    // Dots are stripped and the first letter is uppercased with French rules, so a
                    // formatted "janv." becomes "Janv".
                    val monthStr = GainsDateFormats.monthFormat.format(aggregatedCashbacks.date)
                        .replace(".", "")
                        .replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.FRANCE) else it.toString() }
                    MonthProgress(
                        (aggregatedCashbacks.sum.toDouble() * 100.0 / maxSum.toDouble()).toInt(),
                        monthStr,
                        aggregatedCashbacks.isInCurrentMonth()
                    )
                }.reversed()

                // The boolean is true while the paid total is still below the payout threshold.
                // The threshold is converted to BigDecimal so that it compares with
                // amountAvailable, and it is also passed into the "almost there" text.
                val topItem = GainsTopItem(
                    monthsProgress,
                    amountAvailable < cashbacksInfo.payoutThreshold.toBigDecimal(),
                    resourceProvider.getFormattedString(
                        R.string.gains_almost_there,
                        cashbacksInfo.payoutThreshold
                    ),
                    s_2.X(cashbacksInfo.totalPendingCashbacksAmount),
                    AmountFormatter.formatWithSuffix(amountAvailable, resourceProvider.getString(R.string.euro_sign)),
                    resourceProvider.getFormattedString(
                        R.string.cashback_history_pending,
                        AmountFormatter.formatDecimal(cashbacksInfo.totalPendingCashbacksAmount)
                    )
                )

                val gainSection = listOf(
                    topItem,
                    GainsHeaderItem.INSTANCE
                )
                // Months for which s_2.X(it.sum) is true add nothing; every other month adds one
                // header followed by one row per cashback.
                val items = cashbacksInfo.aggregatedCashbacks.flatMap {
                    if (s_2.X(it.sum)) {
                        emptyList()
                    } else {
                        // status is the list being built for this month. The last argument of each
                        // row is false only for the month's last cashback: three cashbacks give
                        // true, true, false.
                        mutableListOf<GainsListItem>().also { status ->
                            // The month header comes before its section rows
                            status.addAll(
                                it.cashbacks
                                    .mapIndexed { listItemIndex, item ->
                                        GainsSectionItem(
                                            when (item.status) {
                                                // These when expressions list every status and have
                                                // no else, so adding a CashbackStatus value requires
                                                // a new branch here before the code compiles.
                                                CashbackStatus.PAID -> R.string.gains_valid
                                                CashbackStatus.PENDING -> R.string.gains_in_progress
                                                CashbackStatus.CANCELLED -> R.string.gains_status_cancelled
                                            },
                                            when (item.status) {
                                                CashbackStatus.PAID -> R.drawable.gains_valid_icon
                                                CashbackStatus.PENDING -> R.drawable.gains_invalid_icon
                                                CashbackStatus.CANCELLED -> R.drawable.gains_status_cancelled
                                            },
                                            when (item.status) {
                                                // Only pending cashbacks are grey; paid and
                                                // cancelled ones share dark blue.
                                                CashbackStatus.PAID, CashbackStatus.CANCELLED -> R.color.dark_blue
                                                CashbackStatus.PENDING -> R.color.grey
                                            },
                                            item.name,
                                            AmountFormatter.formatDecimal(item.amount),
                                            item.imageUrl,
                                            listItemIndex != it.cashbacks.lastIndex
                                        )
                                    }
                            )
                            // Inserting at index 0 after the rows are added puts the header first.
                            // The current month is titled with a fixed string, any other month
                            // with its month and year, and the header's amount is the month's sum.
                            status.add(
                                0,
                                GainsSectionHeaderItem(
                                    if (it.isInCurrentMonth()) {
                                        resourceProvider.getString(R.string.cashback_history_this_month)
                                    } else {
                                        GainsDateFormats.monthYearFormat.format(it.date)
                                    },
                                    AmountFormatter.formatDecimal(it.sum)
                                )
                            )
                        }
                    }
                }

                // The top item and GainsHeaderItem are placed before every month's rows, so they
                // are always the first two items.
                it.copy(
                    inProgress = false,
                    amountAvailable = amountAvailable,
                    amountWaiting = cashbacksInfo.totalPendingCashbacksAmount,
                    items = gainSection + items
                )
            }
        }
    }

    /**
     * Both Calendar.YEAR and Calendar.MONTH are compared, so only a date in the same month of
     * the same year counts as current. Both values use the default time zone.
     */
    fun AggregatedCashbacks.isInCurrentMonth(): Boolean {
        // Folding year and zero-based month into year * 12 + month gives one number per month:
        // month index 11 of year Y gives Y*12+11, and the following January gives Y*12+12.
        val historyMonthValue = Calendar.getInstance().run {
            time = this@isInCurrentMonth.date
            get(Calendar.YEAR) * 12 + get(Calendar.MONTH)
        }

        val currentMonthValue = Calendar.getInstance().run {
            // "Now" comes from the injected TimestampProvider, so the current month follows
            // whatever time that provider reports.
            time = Date(nowProvider.getCurrentTimestamp())
            get(Calendar.YEAR) * 12 + get(Calendar.MONTH)
        }

        return historyMonthValue == currentMonthValue
    }
}
