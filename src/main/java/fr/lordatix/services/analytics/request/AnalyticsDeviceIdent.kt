package fr.lordatix.services.analytics.request

import com.google.gson.annotations.SerializedName as c_2

open class AnalyticsDeviceIdent(
    @field:c_2("ExtA")
    private var externalId: String? = null,
) {
    /**
     * Open so that a subclass can send the external id to its own field.
     */
    open fun setExternalId(externalId: String?) {
        this.externalId = externalId
    }
}
