/*
 * Gson-mapped response carrying one otp string from the JSON key otp.
 */
package fr.lordatix.services.card

import com.google.gson.annotations.SerializedName as JsonFieldName

data class CardRemindPinResponse(
    @JsonFieldName("otp") var otp: String
)
