/*
 * Shows the 3-D Secure rejection screen: after DalmeRiaComponent injection it binds the view model
 * as transfer state, then puts the formatted amount and merchant name of the passed transaction
 * into its title and message.
 */
package threedsecure

import android.os.Build

import app.base.fragment.BaseFragment2
import fr.lordatix.R
import fr.lordatix.feature.zalrerel.model.ThreeDSecureTransaction
import app.databinding2.TransferBeneficiaryBinding
import app.threedsecure.ui.ThreeDSecureOperationPageViewModel
import app.transfer.ui.PaymentExtras
import app.helpers.AmountFormatter
import dalmeria.DalmeRiaComponent

internal class TransactionRejectedFragment : BaseFragment2<ThreeDSecureOperationPageViewModel>() {

    override fun getLayoutId(): Int {
        return R.layout.three_d_secure_transaction_rejected_fragment
    }

    override fun initViews() {
        with(getComponent<DalmeRiaComponent>()) {
            injectTransactionRejectedFragment(this@TransactionRejectedFragment)
        }
        (binding as TransferBeneficiaryBinding).setTransferState(viewModel)
        // requireArguments throws if the fragment has no arguments; below Android 13 the
        // deprecated getSerializable reads 3ds_key, and as? gives null when the entry is absent or
        // of another type.
        val transaction = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            PaymentExtras.getThreeDSecureTransaction(requireArguments()) as ThreeDSecureTransaction?
        } else {
            @Suppress("DEPRECATION")
            requireArguments().getSerializable("3ds_key") as? ThreeDSecureTransaction
        }
        // The fields are written only when both the transaction and the view model are present.
        transaction?.let {
            viewModel?.apply {
                operationTitle.set(AmountFormatter.formatWithSuffix(it.amount, it.currency))
                operationMessage.set(it.merchantName)
            }
        }
    }
}
