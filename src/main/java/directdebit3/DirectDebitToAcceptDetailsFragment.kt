/*
 * Shows a direct debit awaiting acceptance. The factory builds the fragment with the id and
 * contract number in its arguments, and initViews injects it, binds the view model to the layout,
 * then hands both values to the view model.
 */
package directdebit3

import android.os.Bundle
import sellalor.di.SellaLorComponent
import app.base.fragment.BaseFragment2
import app.databinding2.LoanBinding
import fr.lordatix.R

class DirectDebitToAcceptDetailsFragment :
    BaseFragment2<DirectDebitDetailsPresenter>() {

    object DirectDebitToAcceptDetailsFactory {
        fun newInstance(
            directDebitId: String,
            contractNumber: String
        ): DirectDebitToAcceptDetailsFragment {
            val directDebitToAcceptDetailsFragment = DirectDebitToAcceptDetailsFragment()
            // arguments is assigned just before, so the safe call in run always reaches the puts;
            // the keys must match those read in initViews.
            directDebitToAcceptDetailsFragment.arguments = Bundle()

            directDebitToAcceptDetailsFragment.arguments?.run {
                putString("direct_debit_id", directDebitId)
                putString("direct_debit_contract_number", contractNumber)
            }

            return directDebitToAcceptDetailsFragment
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.direct_debit_to_accept_details_fragment
    }

    override fun initViews() {

        (getComponent() as SellaLorComponent)
            .injectOperationScreen(this)

        (binding as LoanBinding)
            .setLoanViewModel(viewModel)

        // Creating the fragment without the factory leaves these keys unset, and the !! then
        // throws.
        requireArguments().getString("direct_debit_id")!!
            .let {
                viewModel.setDirectDebitModuleId(it)
            }

        requireArguments().getString("direct_debit_contract_number")!!
            .let {
                viewModel.setDirectDebitContractNumber(it)
            }
    }

}
