/*
 * Shows the loans gateway layout; initViews injects the fragment through LoansComponent, then sets
 * the view model as the binding's handler.
 */
package loans.gateway

import app.base.fragment.BaseFragment2
import app.databinding2.CallbackBinding
import fr.lordatix.R
import loans.di.LoansComponent

class LoansGatewayFragment : BaseFragment2<LoansEventHandler>() {

    override fun getLayoutId() = R.layout.loans_gateway

    override fun initViews() {
        (getComponent() as LoansComponent).injectLoansGatewayFragment(this)
        (binding as CallbackBinding).setHandler(viewModel)
    }
}
