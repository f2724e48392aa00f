/*
 * Binds the injected view model to a TransferFormBinding and fills it from the fragment arguments:
 * either a transaction id or a direct debit id, plus an account number and an authentication flag.
 */
package app.directdebit.viewmodel

import sellalor.di.SellaLorComponent
import app.base.fragment.BaseFragment2
import app.databinding2.TransferFormBinding
import fr.lordatix.R

class DirectDebitModifyFragment : BaseFragment2<DirectDebitAcceptViewModel>() {

    override fun getLayoutId(): Int = R.layout.direct_debit_modify_fragment

    override fun initViews() {
        getComponent<SellaLorComponent>().injectSettingsScreen(this)
        (binding as TransferFormBinding).model = viewModel
        // The let block returns Unit, which is never null, so run executes only when
        // message_id_arg is absent. In that case module_id_arg must be present or the !! throws.
        requireArguments().getString("message_id_arg")?.let { viewModel.transactionId = it }
            ?: run { viewModel.directDebitId = requireArguments().getString("module_id_arg")!! }
        viewModel.accountNumber = requireArguments().getString("debtor_account_id_arg")
        // Bundle.getBoolean returns false when the key is missing, so authRequired defaults to
        // false.
        viewModel.authRequired = requireArguments().getBoolean("is_modify_arg")
    }
}
