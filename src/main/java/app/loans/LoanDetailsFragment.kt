/*
 * Fragment that injects its dependencies, binds its view model to the scrollable summary layout,
 * and copies a loan consultation from its arguments into the view model.
 */
package app.loans

import android.os.Build
import app.base.fragment.BaseFragment2
import app.databinding2.ScrollableSummaryBinding
import app.transfer.ui.PaymentExtras
import fr.lordatix.R
import fr.lordatix.services.loans.model.SimpleConsultationResponse
import loans.di.LoansComponent

class LoanDetailsFragment : BaseFragment2<LoanInsuranceViewModel>() {
    override fun getLayoutId(): Int = R.layout.loan_details_fragment

    override fun initViews() {
        getComponent<LoansComponent>().injectLoanDetailsFragment(this)
        (binding as ScrollableSummaryBinding).setViewModel(viewModel)

        // Throws IllegalStateException if the fragment was created without arguments.
        val arguments = requireArguments()
        // On API 33 and above, the consultation is read through PaymentExtras. Older versions read
        // the serializable under the key consultation. A null result leaves the view model's
        // consultation untouched.
        val consultation = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                PaymentExtras.getConsultation(arguments)
            } else {
                arguments.getSerializable("consultation") as? SimpleConsultationResponse
            }) as SimpleConsultationResponse?
        if (consultation != null) viewModel.consultation = consultation
    }
}
