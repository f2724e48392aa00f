/*
 * Shows one linked bank's details from a BankDetailsModel passed under accountsModel. initViews
 * reads that model, copies its bank, provider, consent, sync and account fields into
 * ExternalBankDetailsViewModel, binds the layout and then also stores the whole model on the view
 * model. If the argument is missing or not a BankDetailsModel, nothing is set or bound.
 */
package app.raltaren

import android.os.Build
import app.base.fragment.BaseFragment2
import app.databinding2.ExternalBankDetailsBinding
import telredor.TelreDorComponent
import fr.lordatix.R
import fr.lordatix.feature.telredor.model.BankDetailsModel
import fr.lordatix.feature.telredor.viewmodel.ExternalBankDetailsViewModel

class ExternalBankDetailsFragment : BaseFragment2<ExternalBankDetailsViewModel>() {

    override fun getLayoutId(): Int {
        return (R.layout.external_bank_details_fragment)
    }

    override fun initViews() {
        getComponent<TelreDorComponent>().injectAccountRemoveScreen(this)
        val payload = requireArguments()
        // the typed getSerializable overload exists from API 33 on
        val bankDetailsModel = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            payload.getSerializable("accountsModel", BankDetailsModel::class.java)
        } else {
            payload.getSerializable("accountsModel") as? BankDetailsModel
        }
        if (bankDetailsModel != null) {
            // Reads the same key from the same arguments again, so this null check passes in the
            // same cases as the outer one.
            val data = requireArguments()
            val model = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                data.getSerializable("accountsModel", BankDetailsModel::class.java)
            } else {
                data.getSerializable("accountsModel") as? BankDetailsModel
            }
            if (model != null) {
                // The `!!` on providerId and consentId throws if the model lacks either, even
                // though the model itself is present.
                viewModel.setModel(
                    bankDetailsModel.bankName,
                    bankDetailsModel.providerId!!,
                    bankDetailsModel.bankId,
                    bankDetailsModel.consentId!!,
                    bankDetailsModel.syncInProgress,
                    bankDetailsModel.showConsentWarning,
                    bankDetailsModel.isConsentValid,
                    bankDetailsModel.accounts
                )
                (viewDataBinding as ExternalBankDetailsBinding).setViewModel(viewModel)
                viewModel.bankDetailsModel = model
            }
        }
    }
}
