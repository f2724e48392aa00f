/*
 * Runs the login screen for a user who is not yet signed in, offering PIN entry on a pin pad with
 * biometric login as an alternative. initViews must run first. It injects dependencies, binds the
 * view model, and connects a new NetworkOperationsFragment dispatcher to an AccountPinHandler.
 * That handler listens to both the pin pad and the dispatcher, so PIN input and server replies
 * pass through it, and onNetworkResponse forwards to it as well. Biometric callbacks either start
 * a biometric login task with the retrieved secret or, on fatal failure, reset biometrics and show
 * a dialog.
 */
package app.maintenance

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Lifecycle
import app.auth.tasks.BiometricLoginTask
import app.base.fragment.BaseFragment2
import app.biometric.BiometricAvailability
import app.biometric.BiometricCallback
import app.biometric.BiometricListener
import app.databinding2.PinPadBinding
import app.segmentedbutton.DispatchingCallback
import app.dialog.ConfirmDialogFragment
import logging.AppLogger
import desktop.NotAuthenticatedDesktopComponent
import encoding.Base64Decoder
import app.helpers.RandomProvider
import feature.dashboard.NotAuthenticatedPresenter
import fr.lordatix.R
import fr.lordatix.core.pinpad.PinpadParams
import fr.lordatix.core.authenticator.AccountHelper
import fr.lordatix.core.pinpad.NetworkResponse
import fr.lordatix.core.pinpad.component.PinPadComponent
import fr.lordatix.core.servicelocator.AndroidFacade
import fr.lordatix.core.settings.NmbSharedPreferences
import fr.lordatix.feature.biometrics.BiometricsHandlerImpl
import javax.inject.Inject
import networkoperations.CachedResponseDispatcher
import networkoperations.NetworkOperationsFragment
import networkoperations.OnNetworkResponseListener
import networkoperations.PinpadView
import pinpad2.AccountPinHandler
import ui.PlayStoreKt.openPlayStore

class NotAuthenticatedDesktopFragment : BaseFragment2<NotAuthenticatedPresenter>(), PinpadView, RefreshListener, OnNetworkResponseListener, BiometricListener {
    @Inject
    lateinit var desktopView: DesktopHostDependencies

    @Inject
    lateinit var sharedPreferences: NmbSharedPreferences

    @Inject
    lateinit var androidFacade: AndroidFacade

    @Inject
    lateinit var randomNumberProvider: RandomProvider

    /**
     * Assigned in initViews. onSecretRetrieved and onNetworkResponse rely on it, so calling either
     * before initViews throws UninitializedPropertyAccessException.
     */
    lateinit var strategy: AccountPinHandler

    lateinit var mNetworkOperationsFragment: NetworkOperationsFragment

    lateinit var binding: PinPadBinding

    lateinit var biometricsHandler: BiometricCallback

    override fun getLayoutId(): Int {
        return R.layout.not_authenticated_desktop
    }

    override fun initViews() {
        getComponent<NotAuthenticatedDesktopComponent>().injectFragment(this)
        binding = viewDataBinding as PinPadBinding
        binding.setPinPadModel(viewModel)
        viewModel.attachView(this)
        AppLogger.info("Creating a new network operations manager")
        mNetworkOperationsFragment = NetworkOperationsFragment()
        val cachedResponseDispatcher = mNetworkOperationsFragment.dispatcher
        mNetworkOperationsFragment.setUiAvailable(true)
        val accountPinHandler = AccountPinHandler()
        accountPinHandler.setNetworkOperationManager(cachedResponseDispatcher)
        accountPinHandler.setPinpadView(this)
        strategy = accountPinHandler
        val pinpadComponent: PinPadComponent = binding.pinPad
        pinpadComponent.setUp(requireActivity(), randomNumberProvider, PinpadParams.FLAG.NORMAL, PinpadParams.MODE.LOGIN)
        pinpadComponent.pinPadListener = strategy
        // The same handler is registered for pin pad events and for dispatched responses.
        mNetworkOperationsFragment.dispatcher.setListener(strategy)
        biometricsHandler = BiometricsHandlerImpl(androidFacade, sharedPreferences)
    }

    fun setAccountHelper(accountHelper: AccountHelper) {}
    /**
     * Shows the biometric prompt only when the device can use biometrics and some are enrolled.
     * Otherwise nothing happens and login stays on PIN entry.
     */
    override fun dismiss() {
        if (BiometricAvailability.canUseBiometrics()) {
            if (biometricsHandler.hasEnrolledBiometrics()) {
                biometricsHandler.showPrompt(this, this)
            }
        }
    }

    override fun onSuccess() {
        AppLogger.warn("Biometrics authentication error. User should login with PIN")
    }

    /**
     * Opens the Play Store entry for this app's own package name and then finishes the activity.
     */
    override fun registerCallback(dialogDismissed: ConfirmDialogFragment.DialogDismissedEvent) {
        val context = requireContext()
        val appPackageName = context.packageName
        openPlayStore(context, appPackageName)
        requireActivity().finish()
    }

    /**
     * Order matters here: the WRONGPIN flag is set and the digits are wiped before the display is
     * refreshed, so the wrong-PIN message appears over an empty field.
     */
    override fun onCancel() {
        val pinPadComponent: PinPadComponent = binding.pinPad
        pinPadComponent.flags = PinpadParams.FLAG.WRONGPIN
        pinPadComponent.wipePinBuffer()
        pinPadComponent.updatePinDisplay()
        pinPadComponent.showError(pinPadComponent.getText2(R.string.login_wrong_pin))
    }

    /**
     * The secret bytes are read as Base64 text and decoded into the username. The dispatcher's
     * cached response is cleared before the login task runs, so the task starts with no earlier
     * reply held there.
     */
    override fun onSecretRetrieved(secret: ByteArray) {
        val username = String(Base64Decoder.decode(String(secret)))
        val networkOperationManager = strategy.networkOperationManager
        networkOperationManager.cachedResponse = null
        CachedResponseDispatcher.getTaskExecutor().executeAsync<Any>(BiometricLoginTask(username, networkOperationManager))
    }

    override fun onNetworkResponse(response: NetworkResponse<String?, Exception?>) {
        strategy.onNetworkResponse(response)
    }

    /**
     * Hides the backspace button and attaches a watcher that changes its visibility as the PIN
     * text changes. The !! throws if the activity has no backspace view.
     */
    override fun onResume() {
        super.onResume()
        val pinRemoveButton = requireActivity().findViewById<ImageButton>(R.id.backspace)
        pinRemoveButton!!.setVisibility(View.GONE)
        val pinField = requireActivity().findViewById<AppCompatTextView>(R.id.pin_field)
        if (pinField != null) {
            pinField.addTextChangedListener(ClearButtonVisibilityWatcher(pinRemoveButton))
        }
    }

    /**
     * The loader is turned off before the error is shown, so a failed request does not leave the
     * loading state visible.
     */
    override fun onError(exception: Exception) {
        AppLogger.warn("Pinpad error. Details: %s@%s",
                exception.javaClass.simpleName,
                exception.message)
        val text = getString(R.string.pinpad_error_service_is_unavailable)
        setLoading(false)
        binding.pinPad.showError(text)
    }

    /**
     * Resets biometrics, then runs DispatchingCallback(19, desktopManager) without a loader. The
     * dialog only appears when the lifecycle is at least STARTED; in an earlier state the dialog
     * is skipped but the reset still happens.
     */
    override fun onFailure() {
        biometricsHandler.reset()
        val desktopManager = viewModel.desktopManager
        desktopManager.commandExecutor.executeWithoutShowingLoader(DispatchingCallback(19, desktopManager))
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            viewModel.screenHolder.screenManager.showOkDialog("bio_dialog", androidFacade.getString(R.string.biometrics_was_disabled))
        }
        AppLogger.warn("Biometrics fatal error. User should login with PIN, invalidating biometrics")
    }

    override fun onModeChanged(mode: PinpadParams.MODE) {}
    /**
     * Clears the replay flag and starts desktopView's target activity, copying its arguments when
     * present. FLAG_ACTIVITY_CLEAR_TOP removes activities above that target if it is already in
     * the task, and the current activity then finishes.
     */
    override fun onStateSaved(outState: Bundle) {
        viewModel.isReplaySession.set(false)
        val applicationContext = requireActivity().applicationContext
        val activityClass = desktopView.getTargetActivity()
        val intent = Intent(applicationContext, activityClass)
        val bundle = desktopView.getArguments()
        if (bundle != null) {
            intent.putExtras(bundle)
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        requireActivity().startActivity(intent)
        requireActivity().finish()
    }

    override fun setLoading(loading: Boolean) {
        viewModel?.showLoading(loading)
    }
}
