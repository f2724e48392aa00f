/*
 * Sets up the standard transfer form: it hands itself to the TransferScreenRouter component, binds
 * three view models onto the form binding, then sets edit mode from an argument.
 */
package app.standingorder.form

import app.base.fragment.BaseFragment2
import config.AppConfig
import fr.lordatix.R
import app.databinding2.TransferFormBinding3
import app.transfer.routing.TransferScreenRouter
import validation.PathValidator

internal class TransferStandardFragment : BaseFragment2<StandingOrderFormViewModel>() {

    override fun getLayoutId(): Int = R.layout.transfer_standard_fragment

    override fun initViews() {
        with(getComponent<TransferScreenRouter>()) {
            showAmountInput(this@TransferStandardFragment)
        }
        with(binding as TransferFormBinding3) {
            setItemViewModel(viewModel)
            setTransferViewModel(AppConfig.getInstance())
            setAccountViewModel(PathValidator())
        }
        // Edit mode is on only when the caller stored true under this key; null arguments or a
        // missing key both give false.
        viewModel.setEditMode(
            arguments?.getBoolean(
                "standing_order_extra",
                false
            ) ?: false
        )
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
