package fr.lordatix.services.notificationssettings

import r6.c_2

/**
 * The only constant carries the annotation string "2", not "0".
 */
enum class NotificationChannel {
    @c_2("2")
    MOBILE
}
