/*
 * Receives Firebase push messages and routes each one either to a remote-config invalidation or to
 * notification handling. The lateinit dependencies are filled by injection in onCreate, so they
 * must be set before any message callback reads them. A message whose data holds CONFIG_STATE only
 * flags settings as invalidated and stamps the time. Any other message has its extras copied into
 * a new Intent, parsed into a NotificationFilter by extractDataFromIntent, and passed to
 * notificationHelper when parsing gives a result. A new token only triggers a subscription to the
 * PUSH_RC topic.
 */
package fr.lordatix.core.notification

import android.content.Intent
import android.os.Bundle
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import fr.lordatix.activities.properties.SettingsManager
import fr.lordatix.core.app.NeoApplication
import fr.lordatix.core.fcm.NotificationHelper
import logging.AppLogger
import notification.dispatch.NotificationFilter

class FCMService : FirebaseMessagingService() {

	lateinit var notificationHelper: NotificationHelper
	lateinit var notificationDataFactory: NotificationBundleParser
	lateinit var settingsManager: SettingsManager
	lateinit var notificationManager: NmbNotificationManager

	override fun onMessageReceived(alertMessageBindingBase: RemoteMessage) {
		// Falls back to an empty Bundle so the logging and putExtras below never receive null.
		val familyPreferencesTag: Bundle = alertMessageBindingBase.toIntent().extras ?: Bundle()
		AppLogger.info("From: %s", familyPreferencesTag.getString("from"))

		// Config pushes are checked first and short-circuit, so no notification is parsed or
		// dispatched for them.
		if (alertMessageBindingBase.data.containsKey("CONFIG_STATE")) {
			AppLogger.info("Remote config notification invalidate local cache")
			settingsManager.setRemoteConfigInvalidated(true)
			// The timestamp is the arrival time in epoch milliseconds.
			settingsManager.setRemoteControlPushTimestamp(System.currentTimeMillis())
		} else {
			val notification: RemoteMessage.Notification? = alertMessageBindingBase.notification
			AppLogger.info("Notification Message Body: %s", notification?.body)

			val receivedIntent = Intent()
			receivedIntent.putExtras(familyPreferencesTag)
			val notificationFilter = extractDataFromIntent(receivedIntent)

			// The clear branch wins over dispatch, and a filter is only dispatched when
			// extractDataFromIntent returned non-null.
			when {
				receivedIntent.action == "fr.lordatix.core.notification.CLEAR_NOTIFICATION" -> {

					// Get type of notification to clear.
					val clearNotificationType = receivedIntent.getStringExtra("NOTIFICATION_TYPE_KEY")?.let { clearNotificationTypeString ->
						try {
							// valueOf needs the exact, case-sensitive constant name; an unknown
							// name throws, is logged, and yields null, so nothing is cleared.
							NotificationType.valueOf(clearNotificationTypeString)
						} catch (e: IllegalArgumentException) {
							AppLogger.warn(e, "Illegal argument in notification")
							null
						}
					}

					if (clearNotificationType != null) notificationManager.clear(clearNotificationType)
				}
				notificationFilter != null -> notificationHelper.onReceive(notificationFilter)
			}
		}
	}

	/**
	 * Picks the parser by the presence of recipientId: with it, the static channel parser; without
	 * it, the injected parser's three-D-Secure registration parsing. Any exception, including
	 * missing extras, is logged and turned into null, so the caller does nothing.
	 */
	private fun extractDataFromIntent(intent: Intent): NotificationFilter? {
		var notificationFilter: NotificationFilter? = null
		try {
			// Throwing here sends the missing-extras case into the catch below instead of a
			// separate branch.
			val extras: Bundle = intent.extras
				?: throw NullPointerException("intent.getExtras returned null")
			AppLogger.info("push message received: %s", extras.keySet())
			if (extras.getString("recipientId") != null) {
				notificationFilter = NotificationBundleParser.parseChannelNotification(extras)
			} else {
				notificationFilter = notificationDataFactory.parseThreeDSecureRegistration(extras)
			}
		} catch (e: Exception) {
			AppLogger.error(e, "failed to extract notification data from intent")
		}
		return notificationFilter
	}

	override fun onNewToken(s: String) {
		// The token value itself is not used; the topic subscription is requested again on every
		// new token.
		FirebaseMessaging.getInstance().subscribeToTopic("PUSH_RC")
	}

	override fun onCreate() {
		super.onCreate()
		// Must run after super.onCreate and before any message callback, since reading an unset
		// lateinit field throws UninitializedPropertyAccessException.
		NeoApplication.AppHelper.getInstanceFromContext(this).appComponent.inject(this)
	}
}
