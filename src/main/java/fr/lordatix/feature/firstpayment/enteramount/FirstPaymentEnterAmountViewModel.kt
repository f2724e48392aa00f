/*
 * Drives the first-payment amount screen. onAmountChanged keeps the entered text in state and
 * checks it against the fragment's minimum and maximum, which sets or clears an error message.
 * submitPayment parses the stored amount and starts an onboarding token payment through the top-up
 * manager. Between onStart and onStop it listens on the event bus and passes each AmountEvent's
 * destination to the navigator.
 */
package fr.lordatix.feature.firstpayment.enteramount

import androidx.lifecycle.MutableLiveData
import annotations.OpenClass
import fr.lordatix.R
import fr.lordatix.core.event.NmbEventBus
import fr.lordatix.domain.model.topup.TopUpPaymentAction
import fr.lordatix.services.firstpayment.PaymentUseCaseScenario
import lifecycle.LifecycleAware
import java.math.BigDecimal
import java.text.ParseException
import navigation.FirstPaymentNavigator
import timber.log.Timber
import topup.AmountEvent
import topup.EnterAmountState
import topup.TopUpManager
import viewmodel.StateViewModel

@OpenClass
class FirstPaymentEnterAmountViewModel(
    private val navigator: FirstPaymentNavigator,
    private val manager: TopUpManager,
    private val eventBus: NmbEventBus,
) : StateViewModel<EnterAmountState>, LifecycleAware {

    override val title: Int?
        get() = R.string.first_payment_title

    override val state = MutableLiveData(EnterAmountState())

    /**
     * Last cleaned amount. onAmountChanged compares against it, so an unchanged value skips both
     * the state update and validation.
     */
    private var amount = ""

    override fun onStart() {
        eventBus.register(this)
    }

    override fun onStop() {
        eventBus.unregister(this)
    }

    @Suppress("unused")
    fun onEventMainThread(event: AmountEvent) {
        navigator.navigate(event.destination, event.arguments)
    }

    /**
     * Parses the amount held in state, not the cleaned field. A parse failure or a non-BigDecimal
     * result throws here instead of being shown as an error.
     */
    fun submitPayment() {
        manager.startPayment(
            FirstPaymentEnterAmountFragment.numberFormat().parse(state.value!!.amount.replace(Regex(""), "")) as BigDecimal,
            PaymentUseCaseScenario.ONBOARDING,
            TopUpPaymentAction.PAYMENT_WITH_TOKEN,
        )
    }

    private fun showAmountTooHighError() {
        updateState {
            copy(showError = true, errorMessageRes = R.string.first_payment_enter_amount_too_high_error)
        }
    }

    private fun showAmountTooLowError() {
        updateState {
            copy(showError = true, errorMessageRes = R.string.first_payment_enter_amount_too_low_error)
        }
    }

    fun onAmountChanged(newAmount: String) {
        val cleanAmount = newAmount.replace(Regex(""), "").replace(" ", "")
        if (amount != cleanAmount) {
            amount = cleanAmount
            updateState { copy(amount = newAmount) }
            validateAmount(cleanAmount)
        }
    }

    private fun validateAmount(amountStr: String) {
        try {
            val enteredValue = FirstPaymentEnterAmountFragment.numberFormat().parse(amountStr) as BigDecimal
            when {
                // Both bounds are inclusive. If the minimum were 10, an entry of 10 would clear
                // the error while 9.99 would show the too-low message.
                enteredValue < FirstPaymentEnterAmountFragment.minimumAmount() ->
                    showAmountTooLowError()

                enteredValue > FirstPaymentEnterAmountFragment.maximumAmount() ->
                    showAmountTooHighError()

                else ->
                    updateState { copy(showError = false) }
            }
        } catch (e: Exception) {
            Timber.d(e)
            // Only unparsable input is reported as too low; other failures are rethrown
            if (e !is ParseException) throw e
            showAmountTooLowError()
        }
    }
}
