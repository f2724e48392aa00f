/*
 * Registers the device's Firebase push token with the server after a login and records the
 * registration in settings, so that it is repeated only when needed. On a LoginEvent from the
 * event bus, it fetches the token and hands it to a new single-thread executor. There,
 * registerIfNeeded compares the token with the stored id, the app version and the expiry time. The
 * server is called only when one of these checks fails. On success, the id, version and expiry are
 * saved and a LogoutEvent is posted. register must be called before login events can reach this
 * class.
 */
package fr.lordatix.core.fcm

import com.google.firebase.iid.FirebaseInstanceId
import app.fcm.LogoutEvent
import fr.lordatix.activities.properties.SettingsManager
import fr.lordatix.common.Constants
import fr.lordatix.core.app.NeoApplication
import fr.lordatix.core.authenticator.AuthenticationHelper
import fr.lordatix.core.event.NmbEventBus
import fr.lordatix.core.exception.ServiceException
import fr.lordatix.core.servicelocator.AndroidFacade
import fr.lordatix.core.servicelocator.ServiceLocator
import fr.lordatix.services.login.RegisterInfo
import java.util.Date
import java.util.concurrent.Executors
import lifecycle.Registrable
import app.helpers.NowDateProvider
import app.helpers.DefaultClock
import zy.a_2

class FCMRegistrationManager @JvmOverloads constructor(private val now: NowDateProvider = DefaultClock()) :
    Registrable {
    private var fcmRegistrationTimeoutInMilis: Long? = null

    /**
     * Event-bus handler for login events; it does not read the event's content.
     */
    fun onEventAsync(loginEvent: AuthenticationHelper.LoginEvent) {
        getTokenFromFirebase { token -> registerIfNeeded(currentAppVersionCode, token) }
    }

    private fun getTokenFromFirebase(tokenCallback: (String) -> Unit) {
        a_2.a.a("FirebaseInstanceId.getInstance().getInstanceId().addOnSuccessListener to get firebase token")
        FirebaseInstanceId.getInstance().instanceId.run{
            addOnSuccessListener { result ->
                val token: String = result.token
                a_2.a.a("firebase token: %s returened", token)
                // Registration makes a blocking server call, so it runs off the listener thread
                Executors.newSingleThreadExecutor().execute { tokenCallback(token) }
            }
            // A failure is only logged, so no registration happens for this login.
            addOnFailureListener { e ->
                a_2.a.d(e, "getting token from firebase failed, push messaging won't work")
            }
        }
    }

    fun registerIfNeeded(appVersionCode : Int, token: String) {
        // One timestamp serves both the expiry check and the new expiry, so the saved validity
        // counts from the same instant.
        val currentTimestamp = now.now().millis
        if (!hasValidRegistrationId(token, currentTimestamp, appVersionCode)) {
            registerBackground(currentTimestamp, appVersionCode, token)
        }
    }

    /**
     * Checks run in order and only the first failing one is logged. For example, a stored id with
     * a different app version logs "App version changed" even if the token also changed.
     */
    private fun hasValidRegistrationId(token: String, currentTimestamp: Long, appVersionCode: Int): Boolean {
        return when {
            !hasCompletedRegistration() -> {
                a_2.a.a("Registration incomplete")
                false
            }
            settings.fcmRegistrationAppVersion != appVersionCode -> {
                a_2.a.a("App version changed")
                false
            }
            isRegistrationExpired(currentTimestamp) -> {
                a_2.a.a("Registration expired")
                false
            }
            tokenWasRefreshed(token) -> {
                a_2.a.a("token was refreshed by Firebase")
                false
            }
            else -> true
        }
    }

    private fun tokenWasRefreshed(token: String) = token != settings.fcmRegistrationId

    private fun hasCompletedRegistration() = settings.fcmRegistrationId != null

    private fun isRegistrationExpired(currentTimestamp: Long): Boolean {
        // Expires only once strictly past validThru; a timestamp equal to it still counts as
        // valid.
        return currentTimestamp > settings.fcmRegistrationValidThru
    }

    private fun registerBackground(currentTimestamp: Long, appVersionCode: Int, token: String) {
        try {
            val info = RegisterInfo(token)
            // execute() blocks until the server responds, which is why this runs on the executor
            // thread.
            NeoApplication.AppHelper.getInstance().appComponent.authApi().registerPushNotifications(info).execute()

            // Reached only when the call returns without throwing. Any exception is logged and
            // leaves the old settings, so a later login retries.
            setRegistrationId(token, appVersionCode, currentTimestamp)
            a_2.a.a("Device registered, FCM registration id= %s", token)
        } catch (e: ServiceException) {
            a_2.a.d(e, "Error when sending FCM id to server")
        } catch (e: Exception) {
            a_2.a.d(e, "Unexpected FCM error during registration")
        }
    }
    /**
     * Once successfully registered to the server, store some state info in the settings
     * @param registerId The Firebase registration id
     * @param appVersionCode The version code of this app
     */
    private fun setRegistrationId(registerId: String, appVersionCode: Int, timestamp: Long) {
        a_2.a.a("Saving regId on app version %s", appVersionCode)
        settings.run {
            setFcmRegistrationId(registerId)
            fcmRegistrationAppVersion = appVersionCode

            // The timeout is read from Constants on every save and cached in the field, which is
            // read only here.
            fcmRegistrationTimeoutInMilis = ServiceLocator.get(Constants::class.java).fcmRegistrationTimeoutInMilis
            // For example, timestamp 1,000,000 with timeout 86,400,000 gives an expiry of
            // 87,400,000 ms.
            val expiryTime = timestamp + fcmRegistrationTimeoutInMilis!!
            a_2.a.a("Setting registration expiry time to %tc", Date(expiryTime))
            fcmRegistrationValidThru = expiryTime
        }
        nmbEventBus.post(LogoutEvent())
    }

    /**
     * Resolved from ServiceLocator on every access rather than stored.
     */
    private val settings: SettingsManager
        get() = ServiceLocator.get(SettingsManager::class.java)

    private val currentAppVersionCode: Int
        get() = ServiceLocator.get(AndroidFacade::class.java).currentAppVersionCode

    private val nmbEventBus: NmbEventBus
        get() = ServiceLocator.get(NmbEventBus::class.java)

    override fun register() {
        nmbEventBus.register(this)
    }

    override fun unregister() {
        nmbEventBus.unregister(this)
    }
}
