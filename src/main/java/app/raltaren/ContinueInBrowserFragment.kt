/*
 * Sends the user to a bank's OAuth page and reacts when they come back. initViews copies
 * provider_id, bank_name and o_auth_url from the arguments into ExternalRedirectViewModel,
 * launches ExternalBankWebViewActivity with that URL, then binds the layout and passes on the
 * consent flag and bank details. onStop calls setContinueAllowed(true), so an onStart that follows
 * a stop, for example on return from the web view, can clear isBusy and run ExternalBankCommand
 * for the stored provider id.
 */
package app.raltaren

import android.content.Intent
import android.os.Build
import app.base.fragment.BaseFragment2
import app.databinding2.LinearLayoutBinding4
import raltaren.ExternalBankCommand
import tellalix.ExternalRedirectViewModel
import telredor.TelreDorComponent
import fr.lordatix.R
import fr.lordatix.feature.telredor.model.BankDetailsModel
import fr.lordatix.feature.telredor.view.activity.ExternalBankWebViewActivity

class ContinueInBrowserFragment : BaseFragment2<ExternalRedirectViewModel>() {

    override fun getLayoutId(): Int {
        return R.layout.continue_in_browser_fragment
    }

    override fun initViews() {
        getComponent<TelreDorComponent>().injectAccountBottomSheet(this)
        val payload = requireArguments()
        // Each `!!` throws if the argument is missing, before the view model is touched or any
        // activity is started.
        val providerId = payload.getString("provider_id")!!
        val oAuthUrl = payload.getString("o_auth_url")!!
        val bankName = payload.getString("bank_name")!!
        viewModel.providerId = providerId
        viewModel.bankName = bankName
        viewModel.redirectUrl = oAuthUrl
        val screenManager = viewModel.coordinator.screenManager
        val intent = Intent(screenManager.context, ExternalBankWebViewActivity::class.java)
        intent.putExtra("URL", oAuthUrl)
        // The web view is launched on every initViews call, not only when the fragment is first
        // created.
        screenManager.startActivityWithFlags(intent, false)
        (viewDataBinding as LinearLayoutBinding4).setViewModel(viewModel)
        // getBoolean returns false when is_about_consent is absent.
        viewModel.setConsentAction(
            payload.getBoolean("is_about_consent")
        )
        // the typed getSerializable overload exists from API 33 on
        val bankDetails = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            payload.getSerializable("bank_details_model", BankDetailsModel::class.java)
        } else {
            // `as?` yields null when the key is absent or holds another type, and that null is
            // passed to setBankDetails.
            payload.getSerializable("bank_details_model") as? BankDetailsModel
        }
        viewModel.setBankDetails(bankDetails)
    }

    override fun onStart() {
        super.onStart()
        if (viewModel.isContinueAllowed) {
            viewModel.isBusy.set(false)
            val providerId = viewModel.providerId
            val manager = viewModel.service
            // Uses the provider id that initViews stored in the view model.
            manager.executor.executeWithoutShowingLoader(ExternalBankCommand(manager, providerId, 2))
        }
    }

    override fun onStop() {
        super.onStop()
        viewModel.setContinueAllowed(true)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
