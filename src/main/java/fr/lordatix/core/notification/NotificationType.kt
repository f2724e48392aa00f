/*
 * Lists the notification kinds the app accepts and ties each kind to a Slot, which carries the
 * isStacked flag. Because several kinds share one Slot, any code keyed on the slot treats them
 * alike. parse turns incoming type text into a constant by exact name match. It throws
 * NotificationTypeUnsupportedException for null or unrecognised text.
 */
package fr.lordatix.core.notification

import fr.lordatix.core.settings.GsonSerializable

/**
 * Each constant's slot is fixed at declaration, and the enum is marked GsonSerializable.
 */
enum class NotificationType(val slot: Slot) : GsonSerializable {
    RTM_SYSTEM_INFO(Slot.SYSTEM_INFO),
    RTM_M_OKAZJA(Slot.M_OKAZJA_NEW),
    RTM_OFFER(Slot.OFFER),
    RTM_FAILED_OPERATION(Slot.FAILED_OPERATION),
    /**
     * Shares Slot.OFFER with RTM_OFFER and GEOFENCE_OFFER.
     */
    RTM_ONE_CLICK(Slot.OFFER),
    NEW_OPERATION(Slot.NEW_OPERATION),
    GEOFENCE_M_OKAZJA(Slot.M_OKAZJA_NEAR),
    GEOFENCE_OFFER(Slot.OFFER),
    HCE_MESSAGE(Slot.HCE_MESSAGE),
    HCE_LACK_OF_FUNDS(Slot.HCE_LACK_OF_FUNDS),
    HCE_INSUFFICIENT_DAILY_AMOUNT_LIMIT(Slot.HCE_INSUFFICIENT_DAILY_AMOUNT_LIMIT),
    HCE_INSUFFICIENT_DAILY_QUANTITY_LIMIT(Slot.HCE_INSUFFICIENT_DAILY_QUANTITY_LIMIT),
    HCE_INSUFFICIENT_MONTHLY_AMOUNT_LIMIT(Slot.HCE_INSUFFICIENT_MONTHLY_AMOUNT_LIMIT),
    HCE_INSUFFICIENT_MONTHLY_QUANTITY_LIMIT(Slot.HCE_INSUFFICIENT_MONTHLY_QUANTITY_LIMIT),
    HCE_INVALID_PIN(Slot.HCE_INVALID_PIN),
    HCE_LUK_EXPIRED(Slot.HCE_LUK_EXPIRED),
    RTM_INSURANCE(Slot.INSURANCE),
    HCE_LUK_DEPLETED(Slot.HCE_LUK_DEPLETED),
    AUTOMATIC_PAYMENTS(Slot.AUTOMATIC_PAYMENTS),
    NAM_AUTHORIZE_TRANSACTION(Slot.NAM_AUTHORIZE_TRANSACTION),
    NEW_ENGAGING_OPERATION(Slot.NEW_ENGAGING_OPERATION),
    /**
     * The rejected-transaction kind and the limit-warning kind both map to CARD_OPERATIONS.
     */
    REJECTED_CARD_TRANSACTION(Slot.CARD_OPERATIONS),
    CARD_LIMIT_WARNING(Slot.CARD_OPERATIONS),
    /**
     * Shares the NEW_ENGAGING_OPERATION slot with the NEW_ENGAGING_OPERATION kind.
     */
    NEW_THREE_D_SECURE_TRANSACTION(Slot.NEW_ENGAGING_OPERATION),
    ALTAMIRA_NOTIFICATION(Slot.ALTAMIRA_NOTIFICATION),
    EXTERNAL_ACCOUNTS_SYNCHRONIZATION_FINISHED(Slot.EXTERNAL_ACCOUNTS_SYNCHRONIZATION_FINISHED),
    PAIRING_SUCCESSFUL(Slot.PAIRING),
    EXTERNAL_PARTNER(Slot.EXTERNAL_PARTNER);

    companion object {
        /**
         * Parse string to notification type
         *
         * @return [NotificationType]
         */
        @Throws(NotificationTypeUnsupportedException::class)
        fun parse(notificationTypeText: String?): NotificationType {
            // Scans all constants in declaration order and compares each enum name exactly, with
            // case. A null argument matches nothing and throws. For example, "HCE_INVALID_PIN"
            // returns HCE_INVALID_PIN, while "hce_invalid_pin" throws.
            return values()
                .firstOrNull { it.name == notificationTypeText }
                ?: throw NotificationTypeUnsupportedException()
        }
    }

    /**
     * Notification slot with configurable [isStacked] property
     */
    enum class Slot(val isStacked: Boolean) {
        M_OKAZJA_NEW(false),
        M_OKAZJA_NEAR(false),
        OFFER(false),
        SYSTEM_INFO(false),
        /**
         * FAILED_OPERATION is the only slot whose isStacked is true.
         */
        FAILED_OPERATION(true),
        NEW_OPERATION(false),
        NFC_INSTALLATION(false),
        NFC_READY_TO_ACTIVATE(false),
        NFC_INSTALLATION_ERROR(false),
        NFC_APPLICATION_ERROR(false),
        HCE_MESSAGE(false),
        HCE_LACK_OF_FUNDS(false),
        HCE_INSUFFICIENT_DAILY_AMOUNT_LIMIT(false),
        HCE_INSUFFICIENT_DAILY_QUANTITY_LIMIT(false),
        HCE_INSUFFICIENT_MONTHLY_AMOUNT_LIMIT(false),
        HCE_INSUFFICIENT_MONTHLY_QUANTITY_LIMIT(false),
        HCE_INVALID_PIN(false),
        HCE_LUK_EXPIRED(false),
        INSURANCE(false),
        HCE_LUK_DEPLETED(false),
        AUTOMATIC_PAYMENTS(false),
        NAM_AUTHORIZE_TRANSACTION(false),
        NEW_ENGAGING_OPERATION(false),
        CARD_OPERATIONS(false),
        ALTAMIRA_NOTIFICATION(false),
        EXTERNAL_ACCOUNTS_SYNCHRONIZATION_FINISHED(false),
        PAIRING(false),
        EXTERNAL_PARTNER(false)
    }
}
