/*
 * Wraps the single ConsentResponse that Gson reads from the JSON key consent.
 */
package fr.lordatix.services.telredor

import java.io.Serializable

import com.google.gson.annotations.SerializedName as b_2

data class CreateConsentResponse(
    @field:b_2("consent")
    val consent: ConsentResponse
) : Serializable
