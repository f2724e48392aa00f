/*
 * Lets the user enter a charity transfer amount and pick a date. Once the view is ready, it copies
 * the minimum amount and charity id from navigation arguments into the view model. It listens to
 * amount edits to store the amount and switch the continue button on or off. It opens a date
 * picker for each DatePickerParams event the view model emits, and the chosen date goes back
 * through setDate and updateState.
 */
package fr.lordatix.cleanarch.features.mypiggytransfers.charitytransfer

import android.app.DatePickerDialog
import android.view.View
import androidx.databinding.InverseBindingListener
import androidx.navigation.NavArgsLazy
import app.charity.CharityTransferArgs
import app.charity.CharityTransferViewState
import app.charity.DatePickerParams
import app.databinding.CharityTransferBinding
import app.ui.getComponent
import pritavio.CharityTransferNavigator
import fr.lordatix.R
import fr.lordatix.cleanarch.utils.BaseFragment
import fr.lordatix.cleanarch.widgets.TransferAmountView

class CharityTransferFragment :
    BaseFragment<CharityTransferViewState, CharityTransferViewModel, CharityTransferBinding, CharityTransferNavigator>(
        R.layout.charity_transfer_fragment) {
    private val navArgsLazy = NavArgsLazy(CharityTransferArgs::class) {
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }

    override fun initViews() {
        (getComponent() as CharityTransferNavigator).showCharityTransfer(this)
    }

    override fun onViewReady(view: View) {
        super.onViewReady(view)
        // viewModel.amount holds the minimum from the arguments; onAmountChanged compares each
        // entry against it.
        viewModel.amount = navArgsLazy.value.minAmount
        viewModel.charityId = navArgsLazy.value.charityId
        // Every text change in the amount view calls onAmountChanged.
        TransferAmountView.bindTextChanges(binding.amount, InverseBindingListener { onAmountChanged() })
        // Observed with the view lifecycle owner, so events only open a picker while the view
        // exists.
        viewModel.viewEvents.observe(viewLifecycleOwner) { showDatePicker(it) }
    }

    private fun onAmountChanged() {
        with(viewModel) {
            val selectedAmount = TransferAmountView.getAmount(binding.amount)
            // The amount is stored first, then the button status is applied as a separate state
            // change.
            updateState(updateAmount(selectedAmount))
            // Example: with a minimum of 10, entering 5 disables continue, while 10 or 15 enables
            // it, since equal counts as valid.
            if (selectedAmount < amount) {
                updateState(updateContinueButtonStatus(isEnabled = false))
            } else {
                updateState(updateContinueButtonStatus(isEnabled = true))
            }
        }
    }

    private fun showDatePicker(event: DatePickerParams) {
        // The picker's month is zero-based; setDate takes 1-12.
        val listener = DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
            viewModel.updateState(viewModel.setDate(year, month + 1, dayOfMonth))
        }
        // The picker opens on the event's date; for example, a monthOfYear of 3 is passed as
        // picker month 2.
        val datePickerDialog = DatePickerDialog(requireContext(),
            listener,
            event.date.year,
            // DatePickerDialog months are zero-based
            event.date.monthOfYear - 1,
            event.date.dayOfMonth
        )

        // Dates earlier than minMillis cannot be selected.
        datePickerDialog.datePicker.minDate = event.minMillis
        datePickerDialog.show()
    }
}
