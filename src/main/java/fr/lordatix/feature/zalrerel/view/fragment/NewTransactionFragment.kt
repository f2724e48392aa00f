/*
 * Shows a 3-D Secure confirmation screen for one transaction. initViews injects the fragment,
 * binds the presenter as the model and reads a ThreeDSecureTransaction from the "3ds_key"
 * argument. It pushes a NewTransactionState into the presenter's _liveDataView, which observeData
 * renders into the binding's views. Payment versus other operations selects one of two sets of
 * title, confirm and reject strings. Without a transaction argument no state is pushed here, so
 * the views show only what _liveDataView already holds.
 */
package fr.lordatix.feature.zalrerel.view.fragment

import android.os.Build
import android.view.View
import androidx.lifecycle.LiveData
import app.base.fragment.BaseFragment2
import app.databinding2.TextButtonsBinding
import fr.lordatix.R
import fr.lordatix.core.utils.Utils
import fr.lordatix.feature.zalrerel.model.ThreeDSecureTransaction
import app.helpers.AmountFormatter
import dalmeria.DalmeRiaComponent
import app.threedsecure.ui.NewTransactionPresenter
import app.threedsecure.ui.NewTransactionState

class NewTransactionFragment : BaseFragment2<NewTransactionPresenter>() {

    override fun getLayoutId(): Int = R.layout.three_d_secure_new_transaction_fragment

    override fun initViews() {
        // Inject
        getComponent<DalmeRiaComponent>().injectZalreRelFragment(this)

        // Bind view to model
        (binding as TextButtonsBinding).model = viewModel

        // Get transaction from arguments
        val threeDSecureTransaction =
            threeDSecureTransaction(this)

        // A missing or mistyped argument skips building the state.
        if (threeDSecureTransaction != null) {
            // If viewModel is null, no transaction or state is set.
            viewModel?.let { viewModel ->
                viewModel.threeDSecureTransaction = threeDSecureTransaction
                // The state carries, in order, title, confirm and reject string resources, the
                // formatted date, the merchant name, the amount with its currency suffix, and the
                // payment flag. For example, isPayment true gives
                // three_d_secure_transaction_confirmation, three_d_secure_confirm and
                // three_d_secure_reject; false gives the _operation variants. A null dateTime
                // gives an empty date string.
                viewModel._liveDataView.value = NewTransactionState(
                    if (threeDSecureTransaction.isPayment) R.string.three_d_secure_transaction_confirmation else R.string.three_d_secure_operation_confirmation,
                    if (threeDSecureTransaction.isPayment) R.string.three_d_secure_confirm else R.string.three_d_secure_confirm_operation,
                    if (threeDSecureTransaction.isPayment) R.string.three_d_secure_reject else R.string.three_d_secure_reject_operation,
                    threeDSecureTransaction.dateTime?.let { dateTime ->
                        Utils.formatDateTime(dateTime)
                    } ?: "",
                    threeDSecureTransaction.merchantName,
                    AmountFormatter.formatWithSuffix(threeDSecureTransaction.amount, threeDSecureTransaction.currency),
                    threeDSecureTransaction.isPayment
                )
            }
        }

        // Observe view model live data
        (binding as TextButtonsBinding).observeData(viewModel._liveDataView)
    }

    private fun TextButtonsBinding.observeData(liveDataModel: LiveData<NewTransactionState>) {
        // Bound to viewLifecycleOwner, so observation stops when the view is destroyed. Each
        // emission rewrites every text and the subtitle visibility.
        liveDataModel.observe(viewLifecycleOwner) {
            titleText.text = getString(it.operationTitleRes)
            primaryButton.text = getString(it.confirmButtonTitleRes)
            secondaryButton.text = getString(it.rejectButtonTitleRes)
            // The formatted amount is inserted into the three_d_secure_amount_text template.
            subtitleText.text =
                getString(R.string.three_d_secure_amount_text, it.amount)
            footerText.text = it.transactionDate
            messageText.text = it.merchant

            // Only payments show the amount line; other operations use GONE, so the line also
            // takes no space.
            subtitleText.visibility =
                if (it.isPaymentTransaction) View.VISIBLE else View.GONE
        }
    }

    companion object {
        private fun threeDSecureTransaction(fragment: NewTransactionFragment): ThreeDSecureTransaction? {
            // requireArguments throws if no argument bundle was set, and the safe cast below
            // returns null for a value of another type.
            val args = fragment.requireArguments()
            when {
                // From API 33 the typed lookup is used. Older versions read the "3ds_key" extra
                // directly.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                    return args.getSerializable("3ds_key", ThreeDSecureTransaction::class.java)
                }
                else -> {
                    val serializable = args.getSerializable("3ds_key")
                    return serializable as? ThreeDSecureTransaction
                }
            }
        }
    }
}
