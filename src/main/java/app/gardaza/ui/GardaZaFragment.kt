package app.gardaza.ui

import android.os.Build
import auth.stronguser.GardaZaPresenter
import app.base.fragment.BaseFragment2
import app.databinding2.DetailTextBinding
import app.authstate.AuthStateCommand
import belveren.ArgumentExtractors
import fr.lordatix.R
import fr.lordatix.services.gardaza.GardaZaPassword
import dalmeria.DalmeRiaComponent

class GardaZaFragment : BaseFragment2<GardaZaPresenter>() {

    override fun getLayoutId(): Int = R.layout.strong_user_auth_fragment

    override fun initViews() {
        getComponent<DalmeRiaComponent>().injectPaymentDialog(this)
        (binding as DetailTextBinding).setDetailModel(viewModel)

        // On API 33 and above ArgumentExtractors.getOtpPassword reads the password. Older
        // versions fall back to the deprecated getSerializable under "otp_key", where `as?` gives
        // null for a missing or mismatched value.
        val dalmeRiaPasswordData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ArgumentExtractors.getOtpPassword(requireArguments()) as GardaZaPassword?
        } else {
            @Suppress("DEPRECATION")
            requireArguments().getSerializable("otp_key") as? GardaZaPassword?
        }

        // The view-model fields are reset to empty or false before either branch runs.
        viewModel?.run {
            hasPassword.set(false)
            hint.set("")
            showExpired.set(false)
            password.set("")

            // If no password came in the arguments, the auth state (password included) is
            // requested on the service executor.
            dalmeRiaPasswordData?.let {
                handlePassword(dalmeRiaPasswordData)
            } ?: gardaZaServiceCaller.commandExecutor.execute(AuthStateCommand(gardaZaServiceCaller, 1))
        }
    }
}
