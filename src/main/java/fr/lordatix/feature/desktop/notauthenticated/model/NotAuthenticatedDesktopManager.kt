/*
 * Serves the not-authenticated desktop screen with three operations: fetching data tied to the
 * current session and device, clearing the device before pairing again, and refreshing remote
 * config. loadBridaVik reads the session key from the background session manager, sends it with
 * device details through the device service, and wraps the response in a holder.
 * scheduleRemoteConfigRefresh picks a cache expiry from an invalidation flag and the time of the
 * last push, then fetches. On either outcome it hands a tagged callback to the command executor
 * without showing a loader. The register and unregister hooks do nothing.
 */
package fr.lordatix.feature.desktop.notauthenticated.model

import android.os.Build
import app.device3.DeviceApi
import app.factory.CampaignActions
import app.factory.RepositoryAction
import app.factory.RepositoryQuery
import app.bridavik.BridaVikHolder
import app.bridavik.BridavikEvent
import app.dispatch.TaggedCallback
import app.remoteconfig.FetchFailureListener
import app.remoteconfig.FetchSuccessListener
import app.remoteconfig.RemoteConfigDeps
import app.stet.query.StetConfigProvider
import app.tasks.CancelTask
import app.tasks.ClearCacheTask
import app.tasks.RefreshTask
import app.tasks.ResetTask
import app.usecase.ClearCacheUseCase
import app.usecase.RepositoryUseCase
import commands.CardCommandsModule
import fr.lordatix.core.app.AppState
import fr.lordatix.core.authenticator.AccountHelper
import fr.lordatix.core.mvvm.model.command.CommandExecutor
import fr.lordatix.core.session.BackgroundSessionManager
import fr.lordatix.services.notauthenticated.BridaVikResponse
import lifecycle.Registrable
import device.DeviceInfo
import java.io.IOException
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class NotAuthenticatedDesktopManager @Inject constructor(
    @JvmField val commandExecutor: CommandExecutor,
    @JvmField val sessionManager: BackgroundSessionManager,
    @JvmField val service: DeviceApi,
    @JvmField val dataStore: StetConfigProvider,
    @JvmField val accountHelper: AccountHelper,
    @JvmField val applicationState: AppState,
    @JvmField val remoteConfigManager: RemoteConfigDeps,
    @JvmField val inAppReviewManager: CancelTask,
    @JvmField val campaignRepository: ResetTask,
    @JvmField val campaignPreferences: ClearCacheTask,
    @JvmField val campaignSettings: RefreshTask,
    @JvmField val campaignStorage: RepositoryUseCase,
    @JvmField val markInAppReviewCampaignAsNotToBeDisplayedUseCase: ClearCacheUseCase,
    @JvmField val storeAccRecurringCampaignToBeDisplayedUseCase: RepositoryQuery,
    @JvmField val storeAccInfoCampaignDisplayedUseCase: CampaignActions,
    @JvmField val storeAccInfoCampaignNameUseCase: RepositoryAction,
) : CardCommandsModule, Registrable {

    /**
     * The response from execute() is used directly, so the request finishes before this returns,
     * and IOException is declared for callers.
     */
    @Throws(IOException::class)
    fun loadBridaVik(): BridaVikHolder {
        // The !! throws NullPointerException when no session key is held, so call this only once a
        // session exists.
        val sessionKey: String =
            sessionManager.sessionKey!!
        val manufacturer: String = Build.MANUFACTURER
        val mobileOs: String = DeviceInfo.getMobileOs()
        // The SDK level is sent as a decimal string, so 33 becomes "33".
        val androidVersion: String = Build.VERSION.SDK_INT.toString()
        val response: BridaVikResponse =
            service
                .getBridaVikData(sessionKey,
                    manufacturer,
                    mobileOs,
                    androidVersion).execute()
        return BridaVikHolder(response)
    }

    /**
     * The forgotten-PIN screen's "pair again" command: the earlier pairing is cleared from the
     * device, as the app's other pair-again paths do, then its event opens the pairing screen.
     */
    fun startPinSelection(): BridavikEvent {
        accountHelper.performClearDevice()
        return BridavikEvent()
    }

    fun scheduleRemoteConfigRefresh() {
        // The success and failure listeners share this lambda, so the same command is queued after
        // every fetch, whatever its outcome.
        val onComplete: () -> Unit = {
            commandExecutor.executeWithoutShowingLoader(TaggedCallback(20, this))
        }

        val onSuccess: FetchSuccessListener = FetchSuccessListener(onComplete)

        val onFailure: FetchFailureListener = FetchFailureListener(onComplete)
        // Fetch at once after an invalidation; otherwise cache for an hour once the last push is over an hour old, else for half an hour
        var expirationDuration: Long
        // Expiry is in seconds, and 1800 is the half-hour default.
        expirationDuration = 1800L
        if (remoteConfigManager.settingsManager.isRemoteConfigInvalidated()) {
            // The flag is cleared before fetching, so each invalidation makes only one refresh
            // skip the cache, even if that fetch fails.
            remoteConfigManager.settingsManager.setRemoteConfigInvalidated(false)
            expirationDuration = 0L
        }
        else {
            val remoteControlPushTimestamp: Long =
                remoteConfigManager.settingsManager
                    .getRemoteControlPushTimestamp()
            // Timestamps are compared in milliseconds: with now at 10,000,000 and the push at
            // 5,000,000, the gap of 5,000,000 is above 3,600,000, so the expiry becomes 3600
            // seconds.
            val isOneHourPassed: Boolean =
                remoteConfigManager.timestampProvider
                    .getCurrentTimestamp() -
                        remoteControlPushTimestamp >
                        TimeUnit.HOURS
                            .toMillis(1L)

            if (isOneHourPassed) {
                expirationDuration = TimeUnit.HOURS.toSeconds(1L)
            }
        }

        remoteConfigManager.remoteConfig.fetch(expirationDuration,
            onSuccess,
            onFailure)
    }

    override fun register() {
    }

    override fun unregister() {
    }

    /** The server refused this app version; message is its text for the update dialog. */
    class DesktopErrorState {
        @JvmField
        var message: String? = null
    }

    /**
     * Holds one string written through setValue; because it is lateinit, it has no value until
     * that call.
     */
    class ValueHolder {
        private lateinit var value: String

        fun setValue(value: String) {
            this.value = value
        }
    }
}
