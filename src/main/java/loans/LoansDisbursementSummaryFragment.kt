/*
 * Shows the loans disbursement summary: after injection and binding, it reads the summary model
 * and the source account number from the fragment arguments. It binds the view model only when
 * both are present and logs instead of failing when there are no arguments.
 */
package loans

import android.os.Build
import app.base.fragment.BaseFragment2
import app.databinding2.ListItemBindingBase
import belveren.ArgumentExtractors
import fr.lordatix.R
import fr.lordatix.feature.loans.loansdisbursementsummary.LoansDisbursementSummaryModel
import loans.di.LoansComponent
import logging.AppLogger

class LoansDisbursementSummaryFragment : BaseFragment2<LoansSummaryViewModel>() {

    override fun getLayoutId(): Int = R.layout.loans_disbursement_summary_fragment

    override fun initViews() {
        (getComponent() as LoansComponent).injectLoansDisbursementSummaryFragment(this)
        (binding as ListItemBindingBase).item = viewModel
        try {
            val bundle = requireArguments()

            // On API 33 and later the model comes from ArgumentExtractors.getLoansSummary; older
            // versions use the deprecated getSerializable under "summary_model", where a value of
            // any other type becomes null through as?.
            val disbursementSummary = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                ArgumentExtractors.getLoansSummary(bundle)
            } else {
                @Suppress("DEPRECATION")
                bundle.getSerializable("summary_model") as? LoansDisbursementSummaryModel
            }) as LoansDisbursementSummaryModel?

            disbursementSummary?.let {
                val fromAccountNumber = bundle.getString("account_number")
                // Without "account_number" the view model stays unbound, even when the summary was
                // found.
                if (fromAccountNumber != null) {
                    viewModel.bind(it, fromAccountNumber)
                }
            }

        } catch (ex: IllegalStateException) {
            // requireArguments throws IllegalStateException when the fragment has no arguments, so
            // that case ends here with only a log line.
            AppLogger.log("Arguments empty")
        }
    }
}
