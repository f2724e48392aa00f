/*
 * Drives the confirmation step of biometric activation. onContentReady binds the view model and
 * observes its biometricData. Each emitted value is passed as a ByteArray to
 * bioHandler.authenticate, with this fragment as the listener. onPromptShown logs, runs a command
 * through the login controller without a loader and shows an OK error dialog. onDismissed shows an
 * OK/Cancel dialog about turning biometrics on.
 */
package biometrics

import androidx.lifecycle.Observer
import app.biometric.BiometricCallback
import app.biometric.BiometricSessionListener
import app.databinding2.ConfirmBiometricsActivationBinding
import app.dialog.ConfirmDialogFragment
import app.segmentedbutton.DispatchingCallback
import biometrics2.BiometricsLoginController
import biometrics.di.BiometricsComponent
import biometrics3.ConfirmBiometricsActivationViewState
import fr.lordatix.R
import fr.lordatix.feature.biometrics.fragment.BaseBiometricsFragment
import fr.lordatix.feature.biometrics.viewmodel.ConfirmBiometricsActivationViewModel
import javax.inject.Inject
import logging.AppLogger

class ConfirmBiometricsActivationFragment :
    BaseBiometricsFragment<ConfirmBiometricsActivationViewState, ConfirmBiometricsActivationViewModel>(),
    BiometricSessionListener {

    /**
     * Both fields must be injected before onPromptShown or onContentReady reads them, and reading
     * them earlier throws. The only component call in this class is the one in
     * onMissingPermission.
     */
    @Inject lateinit var bioHandler: BiometricCallback
    @Inject lateinit var manager: BiometricsLoginController

    override fun getLayoutId(): Int = R.layout.enable_biometrics_confirm_fragment

    override fun onMissingPermission() {
        getComponent<BiometricsComponent>().injectAuthCallback(this@ConfirmBiometricsActivationFragment)
    }

    /**
     * A shown prompt is treated as a failure: biometric login is disabled on the server without a
     * loader, and an OK dialog reports the error.
     */
    override fun onPromptShown() {
        AppLogger.debug("Biometrics error. User should login with PIN")
        // The same controller supplies the commandExecutor and is also passed into the
        // DispatchingCallback.
        val loginController = manager
        loginController.commandExecutor.executeWithoutShowingLoader(DispatchingCallback(13, loginController))
        // The dialog id string lets this OK dialog be told apart from the
        // biometricsEnabledDialogId confirm dialog shown in onDismissed.
        navigator.screenManager.showOkDialog(
            "biometricsActivationFailedErrorDialogId",
            navigator.androidFacade.getString(R.string.settings_biometrics_activation_error_dialog)
        )
    }

    override fun onContentReady() {
        (binding as ConfirmBiometricsActivationBinding).also {
            it.lifecycleOwner = viewLifecycleOwner
            it.setViewModel(viewModel)
        }
        // The observer is tied to viewLifecycleOwner, so it stops with the view, and each
        // onContentReady call registers a new one. A value that is not a ByteArray fails the cast.
        viewModel.biometricData.observe(viewLifecycleOwner, Observer {
            // The prompt is attached to the navigator's current fragment, which may not be this
            // fragment.
            bioHandler.authenticate(navigator.currentFragment, it as ByteArray, this)
        })
    }

    override fun onDismissed() {
        navigator.apply {
            val description = androidFacade.getString(R.string.settings_biometrics_turn_on_dialog)
            // The dialog is added to the screen manager's fragment manager under the tag "error",
            // separate from its id argument.
            ConfirmDialogFragment.newInstance(
                "biometricsEnabledDialogId",
                R.string.settings_biometrics_turn_on_dialog_title,
                description,
                R.string.OK,
                R.string.Cancel,
                1,
                true
            ).show(screenManager.fragmentManager, "error")
        }
    }
}
