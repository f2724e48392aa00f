/*
 * Carries the list of ConsentResponse objects read from the JSON key consentsList.
 */
package fr.lordatix.services.telredor

import java.io.Serializable

import com.google.gson.annotations.SerializedName as b_2

data class ConsentListResponse(
    @field:b_2("consentsList")
    val consentsList: List<ConsentResponse>
) : Serializable
