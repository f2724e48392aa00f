/*
 * Lets the user type a first top-up amount and checks it on each edit. A text watcher removes the
 * euro suffix and spaces, then stores both the raw value and the displayed text in the view model.
 * It then parses the value with a French-locale BigDecimal format and calls the view model's
 * too-low, too-high or continue-button method. Amounts from 50 to 500 inclusive pass.
 */
package fr.lordatix.feature.firstpayment.enteramount

import android.text.InputFilter
import app.firstpayment.topup.AmountTextWatcher
import app.firstpayment.topup.FirstPaymentEnterAmountViewModel
import app.firstpayment.topup.FirstPaymentEnterAmountViewState
import app.base.fragment.ViewModelFragment
import app.databinding2.InputFormBinding
import decimalfilter.DecimalSeparatorInputFilter
import app.firstpayment.FirstPaymentComponent
import fr.lordatix.R
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.ParseException
import java.util.Locale
import logging.AppLogger
import app.ui.CallbackTextWatcher
import app.firstpayment.topup.copy

class FirstPaymentEnterAmountFragment :
	ViewModelFragment<FirstPaymentEnterAmountViewState, FirstPaymentEnterAmountViewModel>() {
	companion object {
		/**
		 * The French format uses a comma as the decimal separator, and BigDecimal parsing keeps
		 * exact digits: "49,99" parses to exactly 49.99, which is below minAmount.
		 */
		val decimalFormat = (NumberFormat.getNumberInstance(Locale.FRANCE) as DecimalFormat)
			.apply { this.setParseBigDecimal(true) }

		val minAmount = BigDecimal("50")
		val maxAmount = BigDecimal("500")
	}

	override fun getLayoutId() = R.layout.first_payment_enter_amount_fragment

	override fun onMissingPermission() {
		(getComponent() as FirstPaymentComponent).injectEnterAmountFragment(this)
	}

	override fun onContentReady() {
		val formBinding = binding as InputFormBinding
		formBinding.viewModel = viewModel
		formBinding.setLifecycleOwner(viewLifecycleOwner)
		val vm = viewModel
		formBinding.amountInput.apply {
			addTextChangedListener(AmountTextWatcher(this))
			filters = arrayOf<InputFilter>(DecimalSeparatorInputFilter())
			val amountViewModel = vm!!
			addTextChangedListener(CallbackTextWatcher { text ->
				// Strip the currency suffix and the grouping spaces before parsing
				val value = Regex(" €").replace(text, "").replace(" ", "")
				// Checks are skipped when the stripped value is unchanged, for example when only
				// the formatting of the text changed.
				if (amountViewModel.amount != value) {
					amountViewModel.amount = value
					with(amountViewModel) {
						update { it.copy(amount = text) }
						try {
							val userValue = decimalFormat.parse(value) as BigDecimal
							when {
								userValue < minAmount -> showAmountTooLowError()
								userValue > maxAmount -> showAmountTooHighError()
								else -> updateContinueButtonStatus()
							}
						} catch (e: Exception) {
							AppLogger.error(e)
							// Only parse failures, such as empty or non-numeric text, count as too
							// low; any other exception is logged and then rethrown.
							if (e !is ParseException) throw e
							showAmountTooLowError()
						}
					}
				}
			})
		}
	}
}
