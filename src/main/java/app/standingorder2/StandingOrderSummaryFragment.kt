/*
 * Summary screen for a standing order. It binds its presenter to the layout. When the arguments
 * hold both a serialized request and an account name, it gives the request to the presenter and
 * shows the name as the description.
 */
package app.standingorder2

import android.os.Build
import app.base.fragment.BaseFragment2
import app.databinding2.TransferAmountBinding2
import app.transfer.routing.TransferScreenRouter
import fr.lordatix.R
import fr.lordatix.services.standingorder.StandingOrderIntermediateRequest

class StandingOrderSummaryFragment : BaseFragment2<StandingOrderSummaryPresenter>(){

    override fun getLayoutId(): Int {
        return R.layout.standing_order_summary
    }

    override fun initViews() {
        (getComponent() as TransferScreenRouter).showSecondaryScreen(this)
        (binding as TransferAmountBinding2).model = viewModel
        val args = requireArguments()
        var request: StandingOrderIntermediateRequest? = null
        // The typed getSerializable overload exists only from API 33. Below that, the untyped call
        // with a safe cast yields null for a missing or mismatched value.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) request = args.getSerializable("request", StandingOrderIntermediateRequest::class.java)
        else request = args.getSerializable("request") as? StandingOrderIntermediateRequest
        if(request != null){
            val accountName = requireArguments().getString("account_name")
            // Both values are needed: if the account name is missing, the request is ignored as
            // well.
            if (accountName != null) {
                viewModel.setStandingOrderRequest(request)
                viewModel.description.set(accountName)
            }
        }
    }
}
