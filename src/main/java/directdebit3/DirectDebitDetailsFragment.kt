/*
 * Shows direct debit details. initViews injects the fragment, binds its view model to the layout,
 * then passes the debit id and contract number from the arguments to the view model.
 */
package directdebit3

import sellalor.di.SellaLorComponent
import app.base.fragment.BaseFragment2
import app.databinding2.TransferAmountBinding4
import fr.lordatix.R

class DirectDebitDetailsFragment :
    BaseFragment2<DirectDebitDetailsViewModel>() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun getLayoutId(): Int {
        return R.layout.direct_debit_details_fragment
    }

    override fun initViews() {

        (getComponent() as SellaLorComponent)
            .injectOperationList(this)

        (binding as TransferAmountBinding4).setAmountModel(viewModel)

        // Both argument keys are required: a missing arguments Bundle or a missing key fails here
        // with an exception.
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
