package fr.lordatix.services.telredor

import java.io.Serializable

import y8.b_2

/**
 * An empty consentsList is valid, but the list itself is non-null.
 */
data class ConsentListResponse(
    @field:b_2("consentsList")
    val consentsList: List<ConsentResponse>
) : Serializable
