/*
 * Holds a delay in milliseconds; its JSON key prepollingDelayInMiliseconds is spelled differently
 * from the property name.
 */
package fr.lordatix.services.telredor

import com.google.gson.annotations.SerializedName as b_2

data class RunExternalBankSynchronizationResponse(
    @field:b_2("prepollingDelayInMiliseconds")
    val prePollingDelayInMilliseconds: Int
)
