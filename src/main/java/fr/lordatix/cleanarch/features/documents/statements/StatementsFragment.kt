/*
 * Shows the statements list with start and end date pickers. When the view model emits a date
 * event, a picker opens, limited to that event's min and max. The chosen date is stored in the
 * view model before the documents are refreshed, and the paging source reads its date range from
 * that state.
 */
package fr.lordatix.cleanarch.features.documents.statements

import android.app.DatePickerDialog
import android.view.View
import app.databinding.StatementsBinding
import app.datepicker.DatePickerParams
import app.datepicker.StatementsViewState
import fr.lordatix.R
import fr.lordatix.cleanarch.features.documents.base.BaseDocumentsFragment
import app.statements.StatementsComponent
import app.ui.getComponent
import zy.a_2

class StatementsFragment : BaseDocumentsFragment<StatementsViewState, StatementsViewModel, StatementsBinding, StatementsComponent>(
    layoutId = R.layout.documents_statements_fragment
) {
    override fun initViews() {
        a_2.a.f("Injecting Statements dependencies")
        getComponent<StatementsComponent>().injectFragment(this)
    }

    override fun onViewReady(view: View) {
        super.onViewReady(view)
        val vm = viewModel
        vm.startDateEvents.observe(viewLifecycleOwner) {
            // The date is set before the refresh so the refreshed query can read it from the
            // state.
            showDatePicker(it) { year, month, day ->
                viewModel.setStartDate(year, month, day)
                viewModel.refreshDocuments()
            }
        }
        vm.endDateEvents.observe(viewLifecycleOwner) {
            showDatePicker(it) { year, month, day ->
                viewModel.setEndDate(year, month, day)
                viewModel.refreshDocuments()
            }
        }
    }

    override fun setupListeners() {
        binding.statementsList.adapter = adapter
    }

    override fun onLoadStateChanged() {
        // Posting defers rebinding every current item to the list's message queue, so it runs
        // after the load state change has been handled.
        binding.statementsList.post { adapter.notifyItemRangeChanged(DEFAULT_POSITION, adapter.itemCount) }
    }

    private fun showDatePicker(params: DatePickerParams, callback: (Int, Int, Int) -> Unit) {
        val datePicker = DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
            callback(year, month + 1, dayOfMonth)
        }
        val dialog = DatePickerDialog(
            requireContext(),
            datePicker,
            params.date.year,
            params.date.monthOfYear - 1, // Joda months are 1-based, DatePickerDialog months are 0-based
            params.date.dayOfMonth
        )
        // Limits the selectable days to the range carried by the event.
        dialog.datePicker.minDate = params.minMillis
        dialog.datePicker.maxDate = params.maxMillis
        dialog.show()
    }

    private companion object {
        const val DEFAULT_POSITION = 0
    }
}
