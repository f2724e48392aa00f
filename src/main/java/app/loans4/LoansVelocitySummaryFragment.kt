/*
 * Fills the loan summary screen from fragment arguments. It first runs injection, then binds the
 * view model to the layout. It reads the loan offer and three boolean flags and copies them into
 * the presenter, along with formatted instalment and duration text.
 */
package app.loans4

import android.os.Build
import app.base.fragment.BaseFragment2
import app.databinding2.ImageCardBinding
import app.transfer.ui.PaymentExtras
import fr.lordatix.R
import fr.lordatix.services.loans.LoanOffer
import loans.di.LoansComponent

/**
 * Fragment to display credit summary
 */
class LoansVelocitySummaryFragment : BaseFragment2<SelveRoPresenter>() {

    override fun getLayoutId() = R.layout.loans_velocity_summary_fragment

    override fun initViews() {
        getComponent<LoansComponent>().injectLoansVelocitySummaryFragment(this)
        (binding as ImageCardBinding).setViewModel(viewModel)
        // From Android 13 (TIRAMISU) the offer is read through PaymentExtras.getLoanOffer. Older
        // versions read the Serializable stored under "loan_offer".
        val loanOffer =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                PaymentExtras.getLoanOffer(requireArguments()) as LoanOffer?
            } else {
                requireArguments().getSerializable("loan_offer") as? LoanOffer
            }
        // Without an offer the method returns before any flag is read, so the presenter keeps
        // whatever state it had.
        loanOffer ?: return
        val insuranceAssociated = requireArguments().getBoolean("insurance_associated")
        val isMandatingPeriod = requireArguments().getBoolean("is_mandating_period")
        val isVelocityInformationVisible = requireArguments().getBoolean("is_velocity_information_visible")
        val presenter = viewModel
        presenter.loanOffer = loanOffer
        presenter.confirmed = insuranceAssociated
        presenter.pending = isVelocityInformationVisible
        val facade = presenter.facade
        // The instalment amount goes through thousandsFormat and is then inserted into the
        // currency-with-months string.
        val currencyWithMonths = facade.getString(
            R.string.loans_velocity_currency_with_months,
            facade.thousandsFormat(loanOffer.instalmentAmount, false)
        )
        // Superscript the single character sitting five positions before the end
        presenter.summaryText.set(
            facade.superscriptText(currencyWithMonths, currencyWithMonths.length - 6, currencyWithMonths.length - 5)
        )
        // loanReference keeps the raw duration string, and feeSummary receives it parsed as HTML.
        presenter.loanReference = facade.getString(R.string.loans_velocity_summary_per_month, loanOffer.repaymentDuration)
        presenter.feeSummary.set(facade.fromHtml(presenter.loanReference))
        presenter.enabled.set(isMandatingPeriod)
    }
}
