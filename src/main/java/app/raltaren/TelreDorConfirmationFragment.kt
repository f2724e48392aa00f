/*
 * Shows the external accounts confirmation layout, injecting through TelreDorComponent and binding
 * ExternalConfirmationViewModel as the layout's model; it reads no arguments.
 */
package app.raltaren

import app.base.fragment.BaseFragment2
import app.databinding2.SingleModelBinding
import telredor.TelreDorComponent
import tellalix.ExternalConfirmationViewModel
import fr.lordatix.R

class TelreDorConfirmationFragment : BaseFragment2<ExternalConfirmationViewModel>() {

    override fun getLayoutId(): Int {
        return (R.layout.external_accounts_confirmation_fragment)
    }

    override fun initViews() {
        getComponent<TelreDorComponent>().injectAddAccountScreen(this)
        (viewDataBinding as SingleModelBinding).setModel(viewModel)
    }
}
