/*
 * Fills ExternalErrorViewModel from the fragment arguments so the error layout can show them.
 * After injection and binding, it reads where the error came from, the title and message, the
 * external-site data, provider and bank names, an IBAN list, a consent id and bank details, and
 * passes each one to a view-model setter. Only error_title and error_message are required; every
 * other value may be null.
 */
package app.raltaren

import android.os.Build
import app.base.fragment.BaseFragment2
import app.databinding2.ContractBindingBase
import telredor.TelreDorComponent
import tellalix.ExternalErrorViewModel
import fr.lordatix.R
import fr.lordatix.feature.telredor.model.BankDetailsModel
import fr.lordatix.feature.telredor.model.DataToOpenExternalSite
import fr.lordatix.feature.telredor.viewmodel.ErrorFrom

class TelreDorErrorFragment : BaseFragment2<ExternalErrorViewModel>() {

    override fun getLayoutId(): Int {
        return (R.layout.external_accounts_error_fragment)
    }

    override fun initViews() {
        getComponent<TelreDorComponent>().injectAccountListScreen(this)
        (viewDataBinding as ContractBindingBase).setItem(viewModel)
        val payload = requireArguments()
        // the typed getSerializable overload exists from API 33 on
        val errorFrom = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            payload.getSerializable("error_from", ErrorFrom::class.java)
        } else {
            payload.getSerializable("error_from") as? ErrorFrom
        }
        // With no error_from, setErrorFrom is not called and the view model keeps whatever value
        // it already holds.
        errorFrom?.let { from ->
            viewModel.setErrorFrom(from)
        }
        // The `!!` throws if either text argument is missing.
        viewModel.headerText.set(payload.getString("error_title")!!)
        viewModel.bodyText.set(payload.getString("error_message")!!)
        val externalSite = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            payload.getSerializable("data_to_open_external_site", DataToOpenExternalSite::class.java)
        } else {
            payload.getSerializable("data_to_open_external_site") as? DataToOpenExternalSite
        }
        viewModel.setExternalSite(externalSite)
        // Keys go to the setters as written, for example bank_name to setProviderId and consent_id
        // to setPlaceholder; getString and getStringArrayList return null for absent keys, and
        // those nulls are passed on.
        viewModel.setConnectionId(payload.getString("provider_id"))
        viewModel.setEmptyList(payload.getStringArrayList("product_ibans_list"))
        viewModel.setProviderId(payload.getString("bank_name"))
        viewModel.setAccountName(payload.getString("branch_name"))
        viewModel.setPlaceholder(payload.getString("consent_id"))
        val bankDetails = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            payload.getSerializable("bank_details_model", BankDetailsModel::class.java)
        } else {
            payload.getSerializable("bank_details_model") as? BankDetailsModel
        }
        viewModel.setBankDetails(bankDetails)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
