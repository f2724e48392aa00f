/*
 * Gson serializes this enum's only value, MOBILE, as "2".
 */
package fr.lordatix.services.notificationssettings

import com.google.gson.annotations.SerializedName as c_2

enum class NotificationChannel {
    @c_2("2")
    MOBILE
}
