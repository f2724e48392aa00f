package fr.lordatix.core.notification

import android.content.Intent
import android.os.Bundle
import collection.KeyValueMap
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.FirebaseMessagingService
import fr.lordatix.activities.properties.SettingsManager
import fr.lordatix.core.app.NeoApplication
import fr.lordatix.core.fcm.NotificationHelper
import logging.AppLogger
import messaging.AlertMessageBindingBase
import messaging.NotificationParams
import notification.dispatch.NotificationFilter

class FCMService : FirebaseMessagingService() {

	lateinit var notificationHelper: NotificationHelper
	lateinit var notificationDataFactory: NotificationBundleParser
	lateinit var settingsManager: SettingsManager
	lateinit var notificationManager: NmbNotificationManager

	override fun onMessageReceived(alertMessageBindingBase: AlertMessageBindingBase) {
		val familyPreferencesTag: Bundle = alertMessageBindingBase.bundle
		AppLogger.info("From: %s", familyPreferencesTag.getString("from"))

		// Build the data map from the bundle if it has not been built yet.
		if (alertMessageBindingBase.dataMap == null) {
			val map = KeyValueMap<String, String>()
			for (key in familyPreferencesTag.keySet()) {
				val value: Any? = familyPreferencesTag.get(key)
				if (value is String) {
					// Only String values are kept, and keys reserved by the messaging library
					// ("google.", "gcm." prefixes, from, message_type, collapse_key) are dropped,
					// so the map holds only the sender's own data.
					if (!key.startsWith("google.") && !key.startsWith("gcm.") && key != "from" && key != "message_type" && key != "collapse_key") {
						map.put(key, value)
					}
				}
			}
			alertMessageBindingBase.dataMap = map
		}
		// A CONFIG_STATE message only marks the remote config cache as stale and records when that
		// happened; no notification is built or parsed.
		if (alertMessageBindingBase.dataMap.containsKey("CONFIG_STATE")) {
			AppLogger.info("Remote config notification invalidate local cache")
			settingsManager.setRemoteConfigInvalidated(true)
			settingsManager.setRemoteControlPushTimestamp(System.currentTimeMillis())
		} else {
			// Builds the notification from the raw bundle only when none is set and the bundle
			// carries notification fields.
			if (alertMessageBindingBase.notification == null && NotificationParams.isNotification(familyPreferencesTag)) {
				alertMessageBindingBase.notification = AlertMessageBindingBase.Notification(NotificationParams(familyPreferencesTag))
			}
			val notification: AlertMessageBindingBase.Notification? = alertMessageBindingBase.notification
			AppLogger.info("Notification Message Body: %s", notification?.body)

			val receivedIntent = Intent()
			receivedIntent.putExtras(familyPreferencesTag)
			val notificationFilter = extractDataFromIntent(receivedIntent)

			when {
				receivedIntent.action == "fr.lordatix.core.notification.CLEAR_NOTIFICATION" -> {

					// Get type of notification to clear.
					val clearNotificationType = receivedIntent.getStringExtra("NOTIFICATION_TYPE_KEY")?.let { clearNotificationTypeString ->
						try {
							NotificationType.valueOf(clearNotificationTypeString)
						} catch (e: IllegalArgumentException) {
							AppLogger.warn(e, "Illegal argument in notification")
							null
						}
					}

					// An absent or unknown type name is logged and ignored, so nothing is cleared.
					if (clearNotificationType != null) notificationManager.clear(clearNotificationType)
				}
				notificationFilter != null -> notificationHelper.onReceive(notificationFilter)
			}
		}
	}

	/**
	 * Returns null on any failure, including missing extras. Extras with a recipientId are parsed
	 * as a channel notification, all others as a 3-D Secure registration.
	 */
	private fun extractDataFromIntent(intent: Intent): NotificationFilter? {
		var notificationFilter: NotificationFilter? = null
		try {
			val extras: Bundle = intent.extras
				?: throw NullPointerException("intent.getExtras returned null")
			AppLogger.info("push message received: %s", extras.keySet())
			if (extras.getString("recipientId") != null) {
				notificationFilter = notificationDataFactory.parseChannelNotification(extras)
			} else {
				notificationFilter = notificationDataFactory.parseThreeDSecureRegistration(extras)
			}
		} catch (e: Exception) {
			AppLogger.error(e, "failed to extract notification data from intent")
		}
		return notificationFilter
	}

	override fun e(s: String) {
		FirebaseMessaging.getInstance().subscribeToTopic("PUSH_RC")
	}

	override fun onCreate() {
		super.onCreate()
		// The lateinit fields are set here, after super.onCreate(); using them before this throws
		// UninitializedPropertyAccessException.
		NeoApplication.AppHelper.getInstanceFromContext(this).appComponent.inject(this)
	}
}
