/*
 * Backs the biometrics activation confirmation screen. It compares the consent the user toggles
 * with whether biometrics were already enrolled and exposes the result through a LiveData view
 * state. init must run first, since it seeds initialConsent and the flags the event handlers read,
 * while register and unregister bracket event bus delivery. A received RSA-encrypted secret is
 * decrypted and posted through biometricData, and dialog dismissals either close the host or move
 * on to pairing success.
 */
package fr.lordatix.feature.biometrics.viewmodel

import androidx.databinding.BaseObservable
import androidx.lifecycle.MutableLiveData
import app.biometric.BiometricCallback
import biometricslogin.BiometricsDisabledEvent
import biometrics2.BiometricsLoginController
import biometrics2.BiometricsSecretReceivedEvent
import app.dialog.ConfirmDialogFragment
import encoding.Base64Decoder
import fr.lordatix.core.app.NeoApplication
import fr.lordatix.core.authenticator.AccountHelper
import fr.lordatix.core.event.NmbEventBus
import fr.lordatix.feature.pairing.PairingSuccessActivity
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.security.spec.InvalidKeySpecException
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import lifecycle.Registrable
import livedata.SingleLiveEvent
import app.pairing.ActivityHost
import app.pairing.PairingNavigator
import app.state2.Store
import app.state2.StoreBase
import app.ui.postValue
import biometrics3.ConfirmBiometricsActivationViewState
import biometrics3.copy
import app.state2.update

class ConfirmBiometricsActivationViewModel(
    val accountHelper: AccountHelper,
    val enableBiometricsView: ActivityHost,
    @JvmField val navigator: PairingNavigator,
    val manager: BiometricsLoginController,
    val eventBus: NmbEventBus,
    val bioHandler: BiometricCallback
) : BaseObservable(), Store<ConfirmBiometricsActivationViewState>, StoreBase.Initializable, Registrable {

    /**
     * Holds the enrollment status at init time, and every later consent change is measured against
     * it.
     */
    var initialConsent = false
    var currentConsent = false
    val biometricData = SingleLiveEvent<ByteArray?>()

    /**
     * Starts with a default state, so state.value is non-null for the !! reads below.
     */
    private val state: MutableLiveData<ConfirmBiometricsActivationViewState> =
        MutableLiveData(ConfirmBiometricsActivationViewState())

    override fun getState() = state

    override fun init() {
        initialConsent = bioHandler.hasEnrolledBiometrics()
        // The error dialog appears only when nothing is enrolled and authentication is not
        // possible, and init carries on afterwards.
        if(!initialConsent && !bioHandler.canAuthenticate()){
            navigator.screenManager.showOkDialog(
                "biometricsInitErrorDialogId",
                navigator.androidFacade.getString(fr.lordatix.R.string.settings_biometrics_init_error_dialog)
            )
        }
        // Resets the current consent to the initial value, so inProgress starts out false.
        consentChecked(initialConsent)
        // Host visibility sets three flags together: inside pairing (isVisible true) the confirm
        // button is available while the title and finish-on-dismiss are off, and outside pairing
        // it is the reverse.
        update {
            it.copy(
                confirmButtonAvailable = enableBiometricsView.isVisible,
                shouldFinishActivityOnDialogDismiss = !enableBiometricsView.isVisible,
                shouldShowTitle = !enableBiometricsView.isVisible
            )
        }
    }

    /**
     * Returns the biometrics settings title while the title is shown, and an empty label
     * otherwise.
     */
    override fun getErrorRes(): Int? {
        return if (state.value!!.shouldShowTitle) {
            fr.lordatix.R.string.settings_menu_item_biometrics
        } else {
            fr.lordatix.R.string.empty_label
        }
    }

    override fun register() {
        eventBus.register(this)
    }

    override fun unregister() {
        eventBus.unregister(this)
    }

    /**
     * inProgress is true only while consent differs from the initial value: with initialConsent
     * false, checking sets it true and unchecking sets it back to false, after which data binding
     * listeners are notified.
     */
    fun consentChecked(consent: Boolean) {
        currentConsent = consent
        update {
            it.copy(
                inProgress = currentConsent != initialConsent
            )
        }
        notifyPropertyChanged(14)
    }

    /**
     * Dismissing this dialog is handled by the DialogDismissedEvent handler below.
     */
    fun onEventMainThread(event: BiometricsDisabledEvent) {
        navigator.screenManager.showOkDialog(
            "biometricsDisabledDialogId",
            navigator.androidFacade.getString(fr.lordatix.R.string.settings_biometrics_turn_off_dialog)
        )
    }

    @Throws(
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        InvalidKeySpecException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    fun onEventMainThread(event: BiometricsSecretReceivedEvent) {
        // The secret arrives Base64-encoded, and it is decoded to bytes before RSA decryption with
        // the account's key.
        val rsaEncryptedSecret = event.rsaEncryptedSecret
        val rsaKey = manager.accountHelper.getRsaKey()
        // If cryptoManager returns null, secret stays null and nothing is posted.
        val secret: ByteArray? = NeoApplication.AppHelper.getAppConfiguration().cryptoManager()
            ?.rsaDecrypt(Base64Decoder.decode(rsaEncryptedSecret), rsaKey)
        // Only a non-null decrypted secret reaches observers.
        secret?.let { biometricData.postValue(secret) }
    }

    /**
     * Finishes the screen when the state asks for it and the dismissed dialog is one of this screen's,
     * otherwise goes to the pairing success screen.
     */
    fun onEventMainThread(event: ConfirmDialogFragment.DialogDismissedEvent) {
            // Inside pairing shouldFinishActivityOnDialogDismiss is false, so there every
            // dismissal, whatever its id, opens pairing success.
            if (state.value!!.shouldFinishActivityOnDialogDismiss && event.dialogId in arrayOf(
                    "biometricsEnabledDialogId",
                    "biometricsDisabledDialogId",
                    "biometricsInitErrorDialogId",
                    "biometricsActivationFailedErrorDialogId"
                )
            ) {
                enableBiometricsView.dismiss()
            } else {
                navigator.screenManager.openScreen(PairingSuccessActivity::class.java)
            }

    }
}
