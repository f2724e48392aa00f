/*
 * Shows a standing order confirmation: initViews registers the fragment with the transfer router,
 * attaches the view model to the layout binding, then reads the confirmation model from the
 * fragment arguments and hands it to the view model.
 */
package ui.standingorder

import android.os.Build
import fr.lordatix.R
import fr.lordatix.feature.transfer.standingorder.confirmation.StandingOrderConfirmationModel
import app.base.fragment.BaseFragment2
import app.databinding2.TextBinding3
import app.transfer.routing.TransferScreenRouter
import app.transfer.ui.PaymentExtras

class StandingOrderConfirmationFragment : BaseFragment2<StandingOrderConfirmationViewModel>() {

    override fun getLayoutId(): Int = R.layout.standing_order_confirmation

    override fun initViews() {
        (getComponent() as TransferScreenRouter).showStandingOrderConfirmation(this)

        (binding as TextBinding3).viewModel = viewModel
        // requireArguments throws IllegalStateException when the fragment has no arguments.
        val bundle = requireArguments()
        // The typed getSerializable overload exists only from API 33 on
        val argumentValue = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            PaymentExtras.getStandingOrderConfirmation(bundle) as StandingOrderConfirmationModel?
        } else {
            @Suppress("DEPRECATION")
            bundle.getSerializable("confirmation") as? StandingOrderConfirmationModel
        }
        // With no model, bind is skipped and the view model is left as it was.
        argumentValue?.let { viewModel.bind(it) }
    }
}
