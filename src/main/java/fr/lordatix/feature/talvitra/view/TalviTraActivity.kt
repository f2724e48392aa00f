/*
 * Places a phone call through a presenter behind a loader layout. On a fresh start it either has
 * the presenter start the call directly, or checks phone availability and shows a confirm dialog
 * or an error. showMessage dials the number when CALL_PHONE is granted, or else requests it; the
 * launcher callback retries or shows the no-phone error. The start and stop hooks register and
 * unregister the presenter, and errors appear as top-anchored toasts with extra timer tasks.
 */
package fr.lordatix.feature.talvitra.view

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import access.LoginOptional
import access.SyncOptional
import app.talvitra.presenter.TalviTraPresenter
import app.dialog.ConfirmDialogFragment
import logging.AppLogger
import app.screen.LoaderActivity
import app.toast.ShowToastOnceTask
import app.toast.ShowToastTask
import app.toast.ShowToastTimerTask
import app.view.PinView
import fr.lordatix.R
import fr.lordatix.core.app.AppState
import fr.lordatix.core.authenticator.AccountHelper
import fr.lordatix.core.authenticator.AuthenticationHelper
import fr.lordatix.core.servicelocator.ServiceLocator
import fr.lordatix.core.utils.PhoneUtils
import java.util.Timer

@LoginOptional
@SyncOptional
class TalviTraActivity : LoaderActivity(), PinView {
    lateinit var manager: TalviTraPresenter
    /**
     * Kept so the permission callback can reuse the number from the last showMessage call.
     */
    private var phoneNumber: String? = null

    /**
     * Registered in a field initializer because the activity result API requires registration
     * before the activity is started; a grant reruns showMessage with the stored number, and a
     * denial shows the no-phone error.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
            if (isGranted) {
                showMessage(phoneNumber)
                return@registerForActivityResult
            }
            showNoPhoneError()
        }

    override fun onStartHook() {
        manager!!.register()
    }

    override fun onStopHook() {
        manager!!.unregister()
    }

    fun showNoPhoneError() {
        showError(getString(R.string.click2call_no_phone_error))
    }

    fun showCallDialog() {
        ConfirmDialogFragment.newInstance(
            TalviTraActivity::class.java.simpleName,
            R.string.click2call_dialog_title, getString(R.string.click2call_dialog_text),
            R.string.click2call_connect, R.string.Cancel, VALUE_DIALOG, true
        ).show(supportFragmentManager, TalviTraActivity::class.java.simpleName)
    }

    /**
     * Puts AppState with resId added into the intent extras, then passes this activity to
     * loginAndRestart.
     */
    override fun showErrorMessageId(resId: Int?) {
        val state = ServiceLocator.get(
            AppState::class.java
        )
            .addParameter(resId)
        intent.putExtra("PARAMS_KEY", state)
        ServiceLocator.get(AuthenticationHelper::class.java).loginAndRestart(this)
    }

    override fun showError(message: String) {
        val length = message.length
        var mediumMessage = false
        var longMessage = false
        var duration = Toast.LENGTH_SHORT
        // Up to 50 characters gives a short toast; 51 to 100 a long toast plus one timer task;
        // over 100 a long toast plus two tasks, so 120 characters sets longMessage.
        if (length > 50) {
            duration = Toast.LENGTH_LONG
            if (length <= 100) {
                mediumMessage = true
            } else {
                longMessage = true
            }
        }
        val toast = Toast.makeText(this, message, duration)
        val view = toast.view
        if (view != null) {
            view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            toast.view = view
        }
        // The offset is 80 dp converted to pixels, for example 200 px at density 2.5.
        toast.setGravity(Gravity.TOP, 0, (80.0f.toDouble() * resources.displayMetrics.density).toInt())
        toast.show()
        // Messages longer than 50 characters get extra timer tasks
        if (mediumMessage) {
            val timer = Timer()
            // Starts after 3000 ms, then fires every 1 ms; each task receives its own timer.
            timer.schedule(ShowToastTask(toast, timer), 3000L, 1L)
        }
        if (longMessage) {
            val timer = Timer()
            timer.schedule(ShowToastTimerTask(toast, timer), 3000L, 1L)
            val secondTimer = Timer()
            // The second timer starts at 6000 ms, three seconds after the first.
            secondTimer.schedule(ShowToastOnceTask(toast, secondTimer), 6000L, 1L)
        }
    }

    override fun hideLoading() = setLoading(false)

    override fun setLoading(isLoading: Boolean) {
        // Throws if the layout set in onSetupContent has no c2c_loader view.
        findViewById<View>(R.id.c2c_loader)!!.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    override fun showMessage(phoneNumber: String?) {
        this.phoneNumber = phoneNumber
        if (checkSelfPermission(Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            AppLogger.log("Trying to call number: %s", phoneNumber)
            ServiceLocator.get(PhoneUtils::class.java).callDirectly(phoneNumber)
            // The activity finishes right after dialing; without the permission, the launcher
            // callback comes back here once it is granted.
            finish()
            return
        }
        permissionLauncher.launch(Manifest.permission.CALL_PHONE)
    }

    override fun onSetupContent(savedInstanceState: Bundle?) {
        setContentView(R.layout.nmb_talvitra_loader)
        manager = TalviTraPresenter(this)

        // Only a fresh start begins the flow, so a recreated activity does not dial or show the
        // dialog again.
        if (savedInstanceState == null) {
            val info = additionalInfo

            // additionalInfo must be the Int VALUE_WITHOUT_DIALOG (1) to skip the dialog; any
            // other value, VALUE_DIALOG included, takes the availability check and dialog path.
            if (info is Int && info == VALUE_WITHOUT_DIALOG) {
                AppLogger.log("Call directly")
                manager.startCall()
            } else {
                if (!ServiceLocator.get(
                        PhoneUtils::class.java
                    )
                        .isAvailable()
                ) {
                    showNoPhoneError()
                    finish()
                } else {
                    showCallDialog()
                }
            }
        }
    }

    companion object {
        const val VALUE_DIALOG = 5
        const val VALUE_WITHOUT_DIALOG = 1
    }
}
