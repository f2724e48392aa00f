/*
 * Shows the 3-D Secure confirmation screen: after DalmeRiaComponent injection it binds the view
 * model, then fills its title and message from the transaction passed in the arguments.
 */
package threedsecure

import android.os.Build

import app.base.fragment.BaseFragment2
import fr.lordatix.R
import fr.lordatix.feature.zalrerel.model.ThreeDSecureTransaction
import app.databinding2.TwoTextBindingBase
import app.threedsecure.ui.ThreeDSecureOperationViewModel
import app.transfer.ui.PaymentExtras
import app.helpers.AmountFormatter
import dalmeria.DalmeRiaComponent

internal class TransactionConfirmedFragment : BaseFragment2<ThreeDSecureOperationViewModel>() {

    override fun getLayoutId(): Int {
        return R.layout.three_d_secure_transaction_confirmed_fragment
    }

    override fun initViews() {
        with(getComponent<DalmeRiaComponent>()) {
            injectTransactionConfirmedFragment(this@TransactionConfirmedFragment)
        }
        (binding as TwoTextBindingBase).setSummaryModel(viewModel)
        // From Android 13 the transaction is read through PaymentExtras; older versions use the
        // deprecated getSerializable on 3ds_key, where as? yields null for a missing or mismatched
        // entry.
        val transaction = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            PaymentExtras.getThreeDSecureTransaction(requireArguments()) as ThreeDSecureTransaction?
        } else {
            @Suppress("DEPRECATION")
            requireArguments().getSerializable("3ds_key") as? ThreeDSecureTransaction
        }
        // No transaction or no view model leaves both fields unchanged.
        transaction?.let {
            viewModel?.apply {
                operationTitle.set(AmountFormatter.formatWithSuffix(it.amount, it.currency))
                operationMessage.set(it.merchantName)
            }
        }
    }

}
