/*
 * Reads a refund amount and an account number from the arguments. When both are present, it stores
 * them on the injected presenter and sets the presenter's summary text to the amount formatted
 * with a currency symbol.
 */
package app.loans.confirmation

import android.os.Build
import app.base.fragment.BaseFragment2
import app.databinding2.FraudBinding
import fr.lordatix.R
import fr.lordatix.core.servicelocator.AndroidFacade
import java.math.BigDecimal
import loans.di.LoansComponent

class LoanRefundSummaryFragment : BaseFragment2<RefundConfirmationPresenter>() {

    override fun getLayoutId(): Int = R.layout.loans_refund_summary_fragment

    @Suppress("DEPRECATION")
    override fun initViews() {
        getComponent<LoansComponent>().injectLoanRefundSummaryFragment(this)
        (binding as FraudBinding).fraudViewModel = viewModel

        val args = requireArguments()
        // API 33 added a typed getSerializable. Older versions use the deprecated untyped call
        // with a safe cast, so a value of the wrong type becomes null instead of throwing.
        val refundAmount = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            args.getSerializable("refund_amount", BigDecimal::class.java)
        } else {
            args.getSerializable("refund_amount") as? BigDecimal
        }
        val accountNumber = requireArguments().getString("account_number")
        // If either argument is missing, nothing on the presenter is set and the summary text
        // keeps its previous value.
        if (refundAmount != null && accountNumber != null) {
            viewModel.amount = refundAmount
            viewModel.accountNumber = accountNumber
            viewModel.summaryText.set(AndroidFacade.resizeAndSuperscriptCurrencyWithFrenchFormat(
                refundAmount,
                "\u20ac",
                false
            ))
        }
    }
}
