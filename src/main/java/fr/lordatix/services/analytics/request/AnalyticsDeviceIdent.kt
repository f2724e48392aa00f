package fr.lordatix.services.analytics.request

import com.google.gson.annotations.SerializedName as c_2

open class AnalyticsDeviceIdent(
    @field:c_2("ExtA")
    @JvmField protected var externalId: String? = null,
) {
    /**
     * Open so that a subclass can override it; the external id stays in this class's field.
     */
    open fun setExternalId(externalId: String?) {
        this.externalId = externalId
    }
}
