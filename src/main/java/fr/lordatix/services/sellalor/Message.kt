/*
 * Holds one alert message with optional dates, a read flag and two lists of detail rows; both
 * lists are non-null and start empty, while type stays null until set. AlertType classifies the
 * alert.
 */
package fr.lordatix.services.sellalor

import java.util.Date

data class Message(
    var messageId: String? = null,
    var startDate: Date? = null,
    var endDate: Date? = null,
    var isRead: Boolean = false,
    var type: AlertType? = null,
    var iconUrl: String? = null,
    var title: String? = null,
    var details: List<MessageDetail> = emptyList(),
    var additionalDetails: List<MessageDetail> = emptyList(),
) {
    enum class AlertType {
        FAILED_OPERATION,
        STANDING_ORDER_FINISHED,
        SEPA_DIRECT_DEBIT,
        DOMICILIATION,
        CARD_LIMIT,
        IMPORTANT_OPERATION,
        UNKNOWN,
        FOOTER
    }
}
