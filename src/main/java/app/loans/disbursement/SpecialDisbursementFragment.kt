/*
 * Shows the special disbursement amount form. After injection it binds the view model to the
 * layout and passes it the consultation response stored in the fragment arguments. It also routes
 * the Done key of the note and amount inputs to the view model.
 */
package app.loans.disbursement

import android.os.Build
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import app.base.fragment.BaseFragment2
import app.databinding2.AmountSliderBinding
import fr.lordatix.R
import fr.lordatix.services.loans.model.SimpleConsultationResponse
import loans.di.LoansComponent

class SpecialDisbursementFragment : BaseFragment2<SpecialDisbursementViewModel>() {

    /**
     * Returns true only for Done, consuming it; other actions return false so default handling
     * proceeds.
     */
    val editorActionListener = TextView.OnEditorActionListener { _, actionId, _ ->
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            viewModel.onDoneClicked()
            true
        } else {
            false
        }
    }

    override fun getLayoutId() = R.layout.loans_special_disbursement_fragment

    override fun initViews() {
        getComponent<LoansComponent>().injectSpecialDisbursementFragment(this)
        (binding as AmountSliderBinding).viewModel = viewModel

        val args = requireArguments()
        // From API 33 the typed getSerializable is used; below that, as? turns a wrong type into
        // null. A missing or null response is skipped and the view model is not told.
        val response = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            args.getSerializable(SPECIAL_DISBURSEMENT_CONSULTATION_RESPONSE, SimpleConsultationResponse::class.java)
        } else {
            args.getSerializable(SPECIAL_DISBURSEMENT_CONSULTATION_RESPONSE) as? SimpleConsultationResponse
        }
        response?.let { viewModel.onConsultationResponse(it) }

        (binding as AmountSliderBinding).apply {
            noteInput.setOnEditorActionListener(editorActionListener)
            amountInput.setOnEditorActionListener(editorActionListener)
        }
    }

    companion object {
        /**
         * Argument key under which the caller must store the SimpleConsultationResponse.
         */
        const val SPECIAL_DISBURSEMENT_CONSULTATION_RESPONSE = "simple_consultation"
    }
}
