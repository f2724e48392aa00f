/*
 * Receives the sender IBAN, the co-owners and the active co-owner id. All three are private with
 * no accessors, so only reflection reaches them, and each stays null when its key is absent.
 */
package fr.lordatix.services.standingorder

import com.google.gson.annotations.SerializedName as JsonFieldName

class SetAccountResponse {
    @field:JsonFieldName("senderAccountIBAN")
    private var senderAccountIBAN: String? = null
    @field:JsonFieldName("coowners")
    private var coowners: List<Any>? = null
    @field:JsonFieldName("activeCoownerId")
    private var activeCoownerId: String? = null
}
