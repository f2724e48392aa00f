/*
 * Adds a device id, written by Gson as "ExtD", to the external id inherited from
 * AnalyticsDeviceIdent and written as "ExtA". Both ids start null and are changed in place by
 * setters. equals, hashCode and toString all read the external id through getExternalId.
 */
package fr.lordatix.services.analytics.request

import com.google.gson.annotations.SerializedName as c_2

class AnalyticsIdent(
    @field:c_2("ExtD")
    private var deviceId: String? = null,
    externalId: String? = null,
) : AnalyticsDeviceIdent(externalId) {
    /**
     * Writes the inherited externalId, the one field sent as ExtA.
     */
    override fun setExternalId(externalId: String?) {
        this.externalId = externalId
    }

    fun getExternalId(): String? = externalId

    fun setDeviceId(deviceId: String?) {
        this.deviceId = deviceId
    }

    /**
     * Equality uses only deviceId and externalId.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AnalyticsIdent) return false
        if (deviceId != other.deviceId) return false
        if (getExternalId() != other.getExternalId()) return false

        return true
    }

    override fun hashCode(): Int {
        // Null ids count as 0, so two null ids give a hash of 0, and a lone external id gives that
        // id's own hash.
        var result = deviceId?.hashCode() ?: 0
        result = 31 * result + (getExternalId()?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "AnalyticsIdent(deviceId=$deviceId, externalId=${getExternalId()})"
}
