/*
 * Gson model for the PIN code recovery reply, holding the single URL read from
 * urlForPinCodeRecovery.
 */
package fr.lordatix.services.desktop

import com.google.gson.annotations.SerializedName as ApiValue

data class PinCodeRecoveryResponse(
    @ApiValue("urlForPinCodeRecovery")
    var urlForPinCodeRecovery: String
)
