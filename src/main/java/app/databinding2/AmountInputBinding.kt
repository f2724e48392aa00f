/*
 * Binds an amount-entry screen to a FirstPaymentEnterAmountViewModel. The view model's viewState
 * LiveData drives the input text and background, the error label and whether the submit button is
 * enabled, and a submit click turns the current amount into a top-up command. setViewModel, the
 * LiveData callback and invalidateAll only record bits in dirtyFlags: 0x1 for a new state value,
 * 0x2 for a new view model and 0x4 for a full refresh. executeBindings later takes and clears
 * those bits under the lock and pushes only the affected values into the views.
 */
package app.databinding2

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import app.firstpayment.topup.FirstPaymentEnterAmountViewModel
import app.firstpayment.topup.FirstPaymentEnterAmountViewState
import app.firstpayment.topup.TopUpCommand
import app.listeners.IndexedClickListener
import app.ui.setInvisible
import app.ui.setTextRes
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.core.content.ContextCompat
import fr.lordatix.R
import fr.lordatix.domain.model.topup.TopUpPaymentAction
import fr.lordatix.feature.firstpayment.enteramount.FirstPaymentEnterAmountFragment
import fr.lordatix.services.firstpayment.PaymentUseCaseScenario
import java.math.BigDecimal

class AmountInputBinding private constructor(root: View, bindingComponent: DataBindingComponent?, bindings: Array<Any?>) : InputFormBinding(bindingComponent, root, bindings[1] as EditText, bindings[3] as AppCompatButton, bindings[0] as NestedScrollView), IndexedClickListener.IndexedClickHandler {

	private val continueClickListener: IndexedClickListener
	private val errorLabel: TextView
	/**
	 * Starts at -1 so every bit reads as pending until init's invalidateAll narrows it to 0x4;
	 * every read and write happens inside synchronized(this).
	 */
	private var dirtyFlags = -1L

	/**
	 * mapBindings gathers 7 views: indexes 0 to 3 come from tagged views and 4 to 6 from the ids
	 * in sViewsWithIds; the private constructor picks the views it uses by index.
	 */
	constructor(root: View, bindingComponent: DataBindingComponent?) : this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds))

	init {
		amountInput.tag = null
		mSubmitButton.tag = null
		errorLabel = bindings[2] as TextView
		errorLabel.tag = null
		mScrollView.tag = null
		setRootTag(root)
		// listeners
		continueClickListener = IndexedClickListener(this, 1)
		invalidateAll()
	}

	/**
	 * Replaces any pending bits with 0x4 rather than merging; every update check in
	 * executeBindings tests 0x7 or 0x4, so this still redoes all view updates and also reattaches
	 * the click listener.
	 */
	override fun invalidateAll() {
		synchronized(this) {
			this.dirtyFlags = 0x4L
		}
		requestRebind()
	}

	/**
	 * Reports pending work whenever any dirty bit is set, including the initial -1.
	 */
	override fun hasPendingBindings(): Boolean {
		synchronized(this) {
			if (this.dirtyFlags != 0L) {
				return true
			}
		}

		return false
	}

	/**
	 * Only variable id 55, the view model, is accepted; any other id returns false.
	 */
	override fun setVariable(variableId: Int, variable: Any?): Boolean {
		@Suppress("RemoveCurlyBracesFromTemplate")
		when (variableId) {
			55 -> setViewModel(variable as FirstPaymentEnterAmountViewModel?)
			else -> return false
		}
		return true
	}

	/**
	 * Field id 0 stands for a change of the LiveData's value; any other id returns false without
	 * marking anything dirty.
	 */
	private fun onFieldChangeViewModelViewState(
			viewModelViewState: LiveData<FirstPaymentEnterAmountViewState>?, fieldId: Int): Boolean {
		when (fieldId) {
			0 -> {
				synchronized(this) {
					this.dirtyFlags = this.dirtyFlags or 0x1
				}
				return true
			}
		}
		return false
	}

	/**
	 * Local id 0 is the viewState LiveData registered in executeBindings; no other local id is
	 * registered here.
	 */
	override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
		when (localFieldId) {
			0 -> return onFieldChangeViewModelViewState(observable as LiveData<FirstPaymentEnterAmountViewState>?, fieldId)
		}
		return false
	}

	/**
	 * Worked case: with errorMessageVisible true, the input gets the error background, the button
	 * is disabled and the error label receives true and the message id; with a null view model or
	 * null state value, amount is null, the id is 0 and visibility is false, so the normal
	 * background is used and the button is enabled.
	 */
	override fun executeBindings() {
		var dirtyFlags: Long = 0
		synchronized(this) {
			dirtyFlags = this.dirtyFlags
			this.dirtyFlags = 0
		}
		var emptyInputForegroundDrawable: Drawable? = null
		var viewModelViewStateAmount: String? = null
		var viewModelViewStateErrorMessageId = 0
		var viewModelViewStateErrorMessageVisible = false
		var viewModelViewStateErrorMessageHidden = false
		val viewModel = mViewModel
		var viewModelViewStateErrorMessageVisibleJavaLangObjectNullMViewModelErrorMessageVisible = 0
		if ((dirtyFlags and 0x7L) != 0L) {
			// read viewModel.viewState
			val viewModelViewState = viewModel?.viewState
			// Registering under local id 0 points the observer at the current LiveData, so later
			// value changes return through onFieldChange as bit 0x1; a null LiveData clears the
			// registration.
			updateLiveDataRegistration(0, viewModelViewState)
			val viewModelViewStateGetValue: FirstPaymentEnterAmountViewState? = viewModelViewState?.value

			if (viewModelViewStateGetValue != null) {
				// read viewModel.viewState.amount
				viewModelViewStateAmount = viewModelViewStateGetValue.amount
				// read viewModel.viewState.errorMessageId
				viewModelViewStateErrorMessageId = viewModelViewStateGetValue.errorMessageId
				// read viewModel.viewState.errorMessageVisible
				viewModelViewStateErrorMessageVisible = viewModelViewStateGetValue.errorMessageVisible
			}
			if ((dirtyFlags and 0x7L) != 0L) {
				if (viewModelViewStateErrorMessageVisible) {
					dirtyFlags = dirtyFlags or 0x10L
				} else {
					dirtyFlags = dirtyFlags or 0x8L
				}
			}


			val mInputTextContext = amountInput.context
			// Picks the drawable resource from the error flag; getDrawable then loads it with the
			// input's own context.
			viewModelViewStateErrorMessageVisibleJavaLangObjectNullMViewModelErrorMessageVisible = if (viewModelViewStateErrorMessageVisible) R.drawable.first_payment_amount_error_input else R.drawable.first_payment_amount_input
			emptyInputForegroundDrawable = ContextCompat.getDrawable(mInputTextContext, viewModelViewStateErrorMessageVisibleJavaLangObjectNullMViewModelErrorMessageVisible)
			// read !viewModel.viewState.errorMessageVisible
			viewModelViewStateErrorMessageHidden = !viewModelViewStateErrorMessageVisible
		}
		if ((dirtyFlags and 0x7L) != 0L) {
			amountInput.background = emptyInputForegroundDrawable
			TextViewBindingAdapter.setText(amountInput, viewModelViewStateAmount)
			// The button is enabled exactly when no error message is shown.
			mSubmitButton.isEnabled = viewModelViewStateErrorMessageHidden
			errorLabel.setInvisible(viewModelViewStateErrorMessageVisible)
			errorLabel.setTextRes(viewModelViewStateErrorMessageId)
		}
		// Only a full refresh attaches the listener; setViewModel and state changes leave the
		// existing listener in place.
		if ((dirtyFlags and 0x4L) != 0L) {
			mSubmitButton.setOnClickListener(continueClickListener)
		}
	}

	/**
	 * Swaps the view model and marks bit 0x2; its viewState LiveData is registered on the next
	 * executeBindings, not here.
	 */
	override fun setViewModel(viewModel: FirstPaymentEnterAmountViewModel?) {
		mViewModel = viewModel
		synchronized(this) {
			dirtyFlags = dirtyFlags or 0x2L
		}
		notifyPropertyChanged(55)
		super.requestRebind()
	}

	/**
	 * Reads the state at click time rather than the bound text: value!! throws if the LiveData has
	 * no value, and the cast throws ClassCastException if decimalFormat returns another Number
	 * type. With no view model set, the click does nothing.
	 */
	override fun onItemClick(parent: View?, @Suppress("UNUSED_PARAMETER") index: Int) {
		val _viewModel = mViewModel
		if (_viewModel != null) {
			val viewState = _viewModel.viewState.value!!
			// Removes every space followed by the euro sign, so a formatted amount such as "20 €"
			// is parsed as "20".
			val amount = Regex(" \u20ac").replace(viewState.amount, "")
			val decimal = FirstPaymentEnterAmountFragment.decimalFormat.parse(amount) as BigDecimal
			val topUpRepository = _viewModel.topUpRepository
			val command = TopUpCommand(decimal, PaymentUseCaseScenario.ONBOARDING, null,
							TopUpPaymentAction.PAYMENT_WITH_TOKEN, topUpRepository, true)
			// The command carries the parsed amount, the onboarding scenario, token payment and
			// the view model's repository, and that repository's commandExecutor runs it.
			topUpRepository.commandExecutor.execute(command)
		}
	}
	companion object {
		private val sIncludes = null
		/**
		 * Views with ids but no bound expressions; mapBindings places them at indexes 4 to 6 so
		 * they are found without becoming fields.
		 */
		private val sViewsWithIds: SparseIntArray? = SparseIntArray().apply {
			put(R.id.card_container, 4)
			put(R.id.topup_head_logo, 5)
			put(R.id.amount_container, 6)
		}
	}

}
