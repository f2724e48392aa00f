/*
 * Backs the charity transfer entry screen. It starts from a default state with a zero amount, the
 * euro symbol and the current time. On attach it loads the prepared transfer for charityId and
 * fills in the beneficiary, title, sender account and an account label. The update functions do
 * not change state themselves. Each one returns a reducer (a shared singleton, a small class or a
 * lambda) for the caller to apply to the current state.
 */
package fr.lordatix.cleanarch.features.mypiggytransfers.charitytransfer

import app.charity.CharityTransferViewState
import app.charity.copy
import app.charity.DatePickerParams
import app.ui.StringProvider
import formatting.formatAmount
import fr.lordatix.R
import fr.lordatix.cleanarch.utils.BaseViewModel
import fr.lordatix.domain.usecases.charity.PrepareCharityTransferUseCase
import fr.lordatix.services.desktop.Currency
import java.math.BigDecimal
import livedata.SingleLiveEvent
import org.joda.time.DateTime

class CharityTransferViewModel(
    private val prepareUseCase: PrepareCharityTransferUseCase,
    @JvmField val resourceProvider: StringProvider
) : BaseViewModel<CharityTransferViewState>(
    CharityTransferViewState(
        true,
        "",
        "",
        false,
        false,
        BigDecimal("0.00"),
        "",
        "",
        "€",
        "",
        DateTime(System.currentTimeMillis()),
        R.string.charity_transfer_error_text
    )
) {

    /**
     * Must be set before onAttached, which reads it both in the initial update and in the use case
     * call.
     */
    lateinit var charityId: String
    var amount: BigDecimal = BigDecimal.ZERO
    @JvmField val viewEvents = SingleLiveEvent<DatePickerParams>()

    override fun onAttached() {
        updateState { it.copy(inProgress = true, charityId = charityId) }
        launchCoroutine {
            val preparedInfo = prepareUseCase(PrepareCharityTransferUseCase.Params(charityId))
            val currencySymbol = Currency.getSymbolByIsoCode(preparedInfo.currency)
            // Shows the masked account followed, in parentheses, by the balance formatted with the
            // symbol looked up from the prepared ISO currency code.
            val accountInfo = "${preparedInfo.maskedAccount} (${preparedInfo.balance.formatAmount(currencySymbol)})"
            updateState {
                it.copy(
                    inProgress = false,
                    beneficiaryName = preparedInfo.charityName,
                    commentText = preparedInfo.transferTitle,
                    senderAccount = preparedInfo.fromAccount,
                    accountInfo = accountInfo
                )
            }
        }
    }

    fun updateAmount(amount: BigDecimal): (CharityTransferViewState) -> CharityTransferViewState = AmountUpdate(amount)

    /**
     * Enabling reuses the ContinueButtonUpdate singleton, while disabling creates a new lambda on
     * each call.
     */
    fun updateContinueButtonStatus(isEnabled: Boolean): (CharityTransferViewState) -> CharityTransferViewState =
        if (isEnabled) ContinueButtonUpdate else { state -> state.copy(isContinueButtonActive = false) }

    /**
     * The month is passed straight to Joda's DateTime, so it must be between 1 and 12.
     */
    fun setDate(year: Int, month: Int, day: Int): (CharityTransferViewState) -> CharityTransferViewState =
        CharityTransferDateUpdate(year, month, day)

    override val errorRes: Int?
        get() = R.string.charity_transfer_header
}
