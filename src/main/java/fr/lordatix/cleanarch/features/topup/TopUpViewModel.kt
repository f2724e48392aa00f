/*
 * Backs a top-up screen. onAttached loads the amount limits, the currency symbol and the user's
 * cards into the view state, and createTopup later checks the typed amount against those stored
 * limits. Only amounts that pass go to the create use case. A successful top-up fires two one-shot
 * events: a bare signal and the resulting TopUpData. Every failure is shown by writing a message
 * into the state's errorMessage through updateError, so the screen reads errors from state rather
 * than from events.
 */
package fr.lordatix.cleanarch.features.topup

import fr.lordatix.R
import fr.lordatix.cleanarch.utils.BaseViewModel
import fr.lordatix.core.data.exceptions.ApiException
import fr.lordatix.domain.model.topup.TopUpPaymentAction
import fr.lordatix.domain.usecases.topup.CreateTopUpUseCase
import fr.lordatix.domain.usecases.topup.GetTokensForManagementUseCase
import fr.lordatix.domain.usecases.topup.GetTopUpMinMaxForTransactionUseCase
import app.ui.postValue
import app.ui.postUnit
import livedata.SingleLiveEvent
import resources.StringProvider
import app.helpers.AmountFormatter
import topup.TopUpViewState
import topup.copy
import topup.TopupTokenItemModel
import topup.data.TopUpData
import logging.AppLogger
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.ParseException
import java.util.Locale

class TopUpViewModel(
    val getTopUpConfigUseCase: GetTopUpMinMaxForTransactionUseCase,
    val createTopUpUseCase: CreateTopUpUseCase,
    val getCardsUseCase: GetTokensForManagementUseCase,
    val stringProvider: StringProvider
) : BaseViewModel<TopUpViewState>(TopUpViewState()) {

    /**
     * This parser reads amounts with French conventions, so a comma is the decimal mark and "12,5"
     * parses to 12.5. It only returns a BigDecimal once onAttached has enabled BigDecimal parsing.
     */
    val amountFormat: DecimalFormat = NumberFormat.getNumberInstance(Locale.FRANCE) as DecimalFormat
    var currencySuffix = " €"
    /**
     * Signals a completed top-up once per emission. transactionResult carries the created
     * transaction alongside it.
     */
    val successEvent = SingleLiveEvent<Unit>()

    val transactionResult = SingleLiveEvent<TopUpData>()

    override val errorRes: Int?
        get() {
        return R.string.topup_title
    }

    override fun onAttached() {
        // This has to run before any parse in createTopup. Without it, NumberFormat returns a Long
        // or a Double, and the BigDecimal cast there would fail.
        amountFormat.setParseBigDecimal(true)
        launchCoroutine {
            // The progress flag stays on through both loads below and is cleared only after the
            // card list is stored.
            updateState { it.copy(inProgress = true) }
            // The symbol is kept in two places: as the state's amountPostFix, which createTopup
            // strips from the input, and in currencySuffix.
            getTopUpConfigUseCase.invoke(Unit).let { topUpConfig ->
                currencySuffix = " ${topUpConfig.currency.symbol}"
                updateState {
                    it.copy(
                        amountPostFix = " ${topUpConfig.currency.symbol}",
                        maxAmount = topUpConfig.maxAmount,
                        maxDailyAmount = topUpConfig.maxDailyAmount,
                        minAmount = topUpConfig.minAmount,
                        maxOperationsCount = topUpConfig.maxDailyOperationsNumber
                    )
                }
            }

            // Each card becomes a list item. Its title is the card name plus its last digits, and
            // its enabled flag is the card's tokenActive value.
            val tokens = getCardsUseCase.invoke(Unit).map { card ->
                TopupTokenItemModel(
                    stringProvider.getFormattedString(
                        R.string.topup_transfer_card_title_text,
                        card.cardName,
                        card.cardNumberLastDigits
                    ),
                    card,
                    card.tokenActive
                )
            }
            updateState {
                it.copy(tokens = tokens,
                    inProgress = false
                )
            }
        }
    }

    fun createTopup(token: String?, action: TopUpPaymentAction) {
        // These read a snapshot of the current state, so the limits used here are the ones stored
        // by onAttached.
        val amountInput = liveState.value!!.amountInput
        val amountPostFix = liveState.value!!.amountPostFix
        val maxAmount = liveState.value!!.maxAmount
        val minAmount = liveState.value!!.minAmount
        val maxDailyAmount = liveState.value!!.maxDailyAmount
        val maxOperationsCount = liveState.value!!.maxOperationsCount
        // Blank input is rejected at once, with no coroutine and no parsing, and shows the
        // minimum-amount message.
        if (amountInput.isBlank() || maxAmount <= BigDecimal.ZERO) {
            updateError(
                stringProvider.getFormattedString(
                    R.string.topup_transfer_error_min_amount,
                    AmountFormatter.formatCurrency(minAmount)
                )
            )
            return
        }
        launchCoroutine {
            try {
                // Strip the currency suffix before parsing the amount
                val number = amountFormat.parse(
                    amountInput.replace(amountPostFix.toRegex(), "")
                ) as BigDecimal
                // The limits are checked in order, maximum first and then minimum. For example,
                // with a maximum of 500 and an input of 600, only the maximum error is shown and
                // no request is sent.
                if (number > maxAmount) {
                    updateError(
                        stringProvider.getFormattedString(
                            R.string.topup_transfer_error_max_amount,
                            AmountFormatter.formatOptionalAmount(maxAmount, "", false)
                        )
                    )
                    return@launchCoroutine
                }
                if (number < minAmount) {
                    updateError(
                        stringProvider.getFormattedString(
                            R.string.topup_transfer_error_min_amount,
                            AmountFormatter.formatOptionalAmount(minAmount, "", false)
                        )
                    )
                    return@launchCoroutine
                }
                // Any earlier message is cleared before the request is made, so a stale error does
                // not stay on screen during a successful top-up.
                updateError("")
                // On success the bare signal is posted before the transaction data.
                createTopUpUseCase.invoke(CreateTopUpUseCase.Params(number, token, action)).also {
                    successEvent.postUnit()
                    transactionResult.postValue(it)
                }
            } catch (e: ParseException) {
                // Unparseable input is logged and gets the minimum-amount message, as blank input
                // does. The request is not sent.
                AppLogger.error(e)
                // Each recognised API error code maps to a message built from the limits read at
                // the start of this call: the daily operation count, the daily amount or the
                // single-operation maximum.
                updateError(
                    stringProvider.getFormattedString(
                        R.string.topup_transfer_error_min_amount,
                        AmountFormatter.formatCurrency(minAmount)
                    )
                )
            } catch (e: ApiException) {
                    // Known limit errors are shown to the user, anything else is rethrown
                    when(e.errorCode) {
                        "LyraDailyTransactionsLimitExceeded" ->
                            updateError(
                                stringProvider.getFormattedString(
                                    R.string.topup_transfer_error_day_transfer_limit,
                                    maxOperationsCount
                                )
                            )
                        "LyraDailyAmountLimitExceeded" ->
                            updateError(
                                stringProvider.getFormattedString(
                                    R.string.topup_transfer_error_max_amount,
                                     AmountFormatter.formatOptionalAmount(maxDailyAmount, "", false)
                                )
                            )
                        "LyraMinMaxAmountLimitExceeded" ->
                            updateError(
                                stringProvider.getFormattedString(
                                    R.string.topup_transfer_error_max_amount,
                                    AmountFormatter.formatOptionalAmount(maxAmount, "", false)
                                )
                            )
                        else ->
                            throw e
                    }
                }
            }

        }

    /**
     * The state changes only when the text actually differs. Any edit also clears the current
     * error message.
     */
    fun updateAmountText(newAmountText: String){
        if(newAmountText != liveState.value!!.amountInput){
            updateState { it.copy(amountInput = newAmountText, errorMessage = "") }
        }
    }

    /**
     * Skipping identical messages avoids emitting the same state again, which matters because
     * createTopup calls this on every attempt.
     */
    fun updateError(newError: String){
        if(newError != liveState.value!!.errorMessage){
            updateState { it.copy(errorMessage = newError) }
        }
    }
}
