/*
 * Runs one external bank account synchronization as queued background work and reports the outcome
 * on the event bus. onCreate takes the API client, session, event bus, facade and notification
 * manager from the application component, so it must run before onHandleWork uses them.
 * onHandleWork starts the sync through SyncPoller and, when polling returns true, fetches per-bank
 * statuses, posts them and shows a notification only if none failed. A false poll result or any
 * exception posts an empty list instead. The companion flag isSyncRunning marks a sync in progress
 * and is cleared both in finally and by the poller's completion callback.
 */
package fr.lordatix.feature.telredor.service

import android.content.Intent
import androidx.core.app.JobIntentService
import raltaren.ExternalBanksList
import raltaren.SyncPoller
import evvenix.ExternalBankSynchronizationApi
import fr.lordatix.R
import fr.lordatix.core.app.NeoApplication
import fr.lordatix.core.event.NmbEventBus
import fr.lordatix.core.notification.AppNotification
import fr.lordatix.core.notification.NmbNotificationManager
import fr.lordatix.core.notification.NotificationType
import fr.lordatix.core.servicelocator.AndroidFacade
import fr.lordatix.core.session.UserSessionManager
import fr.lordatix.feature.telredor.view.activity.TelreDorActivity
import fr.lordatix.services.telredor.ExternalBankSynchronizationStatus
import logging.AppLogger
import notification.dispatch.NotificationActivityRouter
import app.remoteconfig.FetchFailureListener
import app.remoteconfig.FetchSuccessListener
import java.io.IOException

class ExternalAccountSyncIntentService : JobIntentService(), SyncPoller.CompletionCallback {

    lateinit var service: ExternalBankSynchronizationApi
    lateinit var sessionManager: UserSessionManager
    lateinit var eventBus: NmbEventBus
    lateinit var androidFacade: AndroidFacade
    lateinit var notificationManager: NmbNotificationManager

    override fun onCreate() {
        super.onCreate()
        val appComponent = NeoApplication.AppHelper.from(this).appComponent
        service = appComponent.provideRetrofit().create(ExternalBankSynchronizationApi::class.java)!!
        sessionManager = appComponent.provideUserSessionManager()
        eventBus = appComponent.provideEventBus()
        androidFacade = appComponent.provideAndroidFacade()
        notificationManager = appComponent.provideNotificationManager()
    }

    override fun onHandleWork(intent: Intent) {
        try {
            // Set before anything that can throw, so the finally block always gets to clear it.
            isSyncRunning = true
            val poller = SyncPoller(androidFacade)
            // Registers this service so that the poller's onComplete also clears the running flag.
            poller.setCompletionCallback(this)
            val sessionKey = sessionManager.sessionKey
            // Both lambdas only run when the poller invokes them; execute() blocks, which is
            // acceptable on the work thread.
            val initSynchronizationWithResponse = {
                service.startSynchronization(sessionKey).execute()
            }
            val callIsSyncRunning = {
                service.isSynchronizationRunning().execute()
            }
            val listener = poller.waitForSyncCompletion(
                    FetchSuccessListener(initSynchronizationWithResponse),
                    FetchFailureListener(callIsSyncRunning))
            // Only a true poll result leads to fetching statuses; false goes straight to posting
            // an empty list.
            if (listener) {
                val synchronizationStatuses = service.getSynchronizationStatuses(sessionKey).execute()
                // For example, three statuses with one unsucceeded give a failed list of size one,
                // so all three are posted and no notification is shown.
                val failedSynchronizations = synchronizationStatuses.filterNot({ it.isSynchronizationSucceed })
                if (failedSynchronizations.isEmpty()) {
                    postSyncStatus(synchronizationStatuses, true)
                    sendSuccessNotification()
                } else {
                    postSyncStatus(synchronizationStatuses, false)
                }
            } else {
                postSyncStatus(emptyList(), false)
            }
        } catch (e: IOException) {
            AppLogger.d(e, "IOException during getting synchronization status for external accounts")
            postSyncStatus(emptyList(), false)
        } catch (e: Exception) {
            AppLogger.d(e, "Unexpected exception during getting synchronization status for external accounts")
            postSyncStatus(emptyList(), false)
        } finally {
            isSyncRunning = false
        }
    }

    /**
     * Subscribers receive the statuses wrapped in ExternalBanksList.
     */
    fun postSyncStatus(list: List<ExternalBankSynchronizationStatus>, success: Boolean) {
        val statusesList = ExternalBanksList(list)
        eventBus.post(statusesList)
    }

    /**
     * Called by SyncPoller through the completion callback registered in onHandleWork.
     */
    override fun onComplete() {
        isSyncRunning = false
    }

    fun sendSuccessNotification() {
        AppLogger.info("polling finished with success - sending push notification")
        val destination = TelreDorActivity::class.java
        // The destination is registered before the notification is shown, so a tap on this type
        // opens TelreDorActivity.
        NotificationActivityRouter.instance.activityByType[NotificationType.EXTERNAL_ACCOUNTS_SYNCHRONIZATION_FINISHED] = destination

        val notificationBuilder = AppNotification.Builder()
        notificationBuilder.title = getString(R.string.external_sync_success_notification_title)
        notificationBuilder.text = getString(R.string.external_sync_success_notification_text)
        notificationBuilder.type = NotificationType.EXTERNAL_ACCOUNTS_SYNCHRONIZATION_FINISHED
        val notification = AppNotification(notificationBuilder)
        notificationManager.showNotification(notification)
    }

    companion object {
        /**
         * Exposed as a plain static field, so Java callers can read it without going through the
         * companion.
         */
        @JvmField
        var isSyncRunning = false
    }
}
