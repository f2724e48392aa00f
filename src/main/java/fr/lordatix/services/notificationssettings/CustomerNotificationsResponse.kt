/*
 * Carries one notification group as read from JSON: its identity and text, an on/off status, a
 * channel, per-service settings and an amount. Gson sets the fields by reflection, and all but
 * channel are readable from outside. equals, hashCode and toString cover all seven fields, so two
 * responses match only when every field matches, down to each Service in the list.
 */
package fr.lordatix.services.notificationssettings

import com.google.gson.annotations.SerializedName as JsonFieldName

class CustomerNotificationsResponse {
    @JsonFieldName("groupKey")
    var groupKey: String? = null
        private set

    @JsonFieldName("groupName")
    var groupName: String? = null
        private set

    @JsonFieldName("groupStatus")
    var groupStatus: Boolean = false
        private set

    @JsonFieldName("groupDescription")
    var groupDescription: String? = null
        private set

    /**
     * Private with no getter, so outside code sees the channel only through equals, hashCode and
     * toString.
     */
    @JsonFieldName("channel")
    private var channel: NotificationChannel? = null

    @JsonFieldName("services")
    var services: List<Service>? = null
        private set

    @JsonFieldName("amount")
    var amount: Int? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CustomerNotificationsResponse) return false

        if (groupKey != other.groupKey) return false
        if (groupName != other.groupName) return false
        if (groupStatus != other.groupStatus) return false
        if (groupDescription != other.groupDescription) return false
        if (channel != other.channel) return false
        if (services != other.services) return false
        if (amount != other.amount) return false

        return true
    }

    override fun hashCode(): Int {
        // hashCode on a nullable String resolves to Kotlin's Any?.hashCode extension, which
        // returns 0 for null. These calls therefore hash like the elvis form used for
        // groupDescription.
        var result = groupKey.hashCode()
        result = 31 * result + groupName.hashCode()
        result = 31 * result + (if (groupStatus) 1 else 0)
        result = 31 * result + (groupDescription?.hashCode() ?: 0)
        result = 31 * result + channel.hashCode()
        // A null list hashes to 0. A non-null list folds its elements' hashes in order, so
        // reordering the services changes the result.
        result = 31 * result + services.hashCode()
        result = 31 * result + (amount?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "CustomerNotificationsResponse(" +
            "groupKey=$groupKey, " +
            "groupName=$groupName, " +
            "groupStatus=$groupStatus, " +
            "groupDescription=$groupDescription, " +
            "channel=$channel, " +
            "services=$services, " +
            "amount=$amount" +
            ")"
}
