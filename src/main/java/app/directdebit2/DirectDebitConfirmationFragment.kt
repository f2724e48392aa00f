/*
 * Shows the direct debit confirmation screen: after injection and binding, it reads the creditor
 * name and the accepted flag from its arguments and passes both to the view model.
 */
package app.directdebit2

import sellalor.di.SellaLorComponent
import app.base.fragment.BaseFragment2
import app.databinding2.SectionBinding
import fr.lordatix.R

class DirectDebitConfirmationFragment : BaseFragment2<DirectDebitConfirmationViewModel>() {

    override fun getLayoutId(): Int = R.layout.direct_debit_confirmation_fragment

    override fun initViews() {
        (getComponent() as SellaLorComponent).injectNotificationScreen(this)

        (binding as SectionBinding).account = viewModel

        // The !! throws when "confirmation" is absent, so callers must always set it; a missing
        // "confirmation_exit_arg" reads as false.
        val creditor = this.requireArguments().getString("confirmation")!!
        viewModel.setCreditorName(creditor)
        viewModel.setDirectDebitAccepted(this.requireArguments().getBoolean("confirmation_exit_arg"))
    }
}
