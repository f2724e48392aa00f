/*
 * Describes the recipient of a standing order, with each field stored under its annotated JSON
 * name.
 */
package fr.lordatix.services.standingorder

import java.io.Serializable
import com.google.gson.annotations.SerializedName as JsonFieldName

data class RecipientData
private constructor(
        @field:JsonFieldName("account") private val account: String,
        @field:JsonFieldName("name") val name: String,
        @field:JsonFieldName("bank") private val bank: String?,
        @field:JsonFieldName("isTrusted") private val isTrusted: Boolean,
        @field:JsonFieldName("accountIBAN") val accountIBAN: String) : Serializable {

    // The only public constructor: callers give just account, name and IBAN, and bank is set to
    // null and isTrusted to false.
    constructor(account: String, name: String, accountIBAN: String) : this(account, name, null, false, accountIBAN)
}
