package app.gardaza.ui

import android.os.Build
import auth.stronguser.GardaZaPresenter
import app.base.fragment.BaseFragment2
import app.databinding2.DetailTextBinding
import belveren.getOtpPassword
import raltaren.DalmeRiaCommand
import fr.lordatix.R
import fr.lordatix.services.gardaza.GardaZaPassword
import dalmeria.DalmeRiaComponent

class GardaZaFragment : BaseFragment2<GardaZaPresenter>() {

    override fun getLayoutId(): Int = R.layout.strong_user_auth_fragment

    override fun initViews() {
        getComponent<DalmeRiaComponent>().injectDalmeRiaFragmentD(this)
        (binding as DetailTextBinding).setDetailModel(viewModel)

        // On API 33 and above the typed getOtpPassword() extension reads the password. Older
        // versions fall back to the deprecated getSerializable under "otp_key", where `as?` gives
        // null for a missing or mismatched value.
        val dalmeRiaPasswordData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireArguments().getOtpPassword()
        } else {
            @Suppress("DEPRECATION")
            requireArguments().getSerializable("otp_key") as? GardaZaPassword?
        }

        // The view-model fields are reset to empty or false before either branch runs.
        viewModel?.run {
            hasPassword.value = false
            hint.value = ""
            showExpired.value = false
            password.value = ""

            // If no password came in the arguments, a DalmeRiaCommand is run on the service
            // executor to request one.
            dalmeRiaPasswordData?.let {
                handlePassword(dalmeRiaPasswordData)
            } ?: view.requiresPassword().let { callbackBehaviour ->
                serviceCaller.executor.execute(DalmeRiaCommand(serviceCaller, callbackBehaviour, 1))
            }
        }
    }
}
