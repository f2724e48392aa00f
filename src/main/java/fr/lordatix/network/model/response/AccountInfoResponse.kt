/*
 * Gson-mapped account summary whose fields are mutable and nullable, except showOwnFunds, which
 * defaults to false.
 */
package fr.lordatix.network.model.response

import java.io.Serializable
import java.math.BigDecimal
import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor that Gson uses; keys
 * missing from the JSON keep null or false. Because coowners is List<Any>, Gson fills it with
 * generic maps, lists, strings, doubles or booleans.
 */
data class AccountInfoResponse(
    @field:JsonFieldName("prevBalance") var prevBalance: BigDecimal? = null,
    @field:JsonFieldName("balance") var balance: BigDecimal? = null,
    @field:JsonFieldName("ownFunds") var ownFunds: BigDecimal? = null,
    @field:JsonFieldName("showOwnFunds") var showOwnFunds: Boolean = false,
    @field:JsonFieldName("currency") var currency: String? = null,
    @field:JsonFieldName("productName") var productName: String? = null,
    @field:JsonFieldName("maskedAccountNo") var maskedAccountNo: String? = null,
    @field:JsonFieldName("productInventedName") var productInventedName: String? = null,
    @field:JsonFieldName("accountNo") var accountNo: String? = null,
    @field:JsonFieldName("iban") var iban: String? = null,
    @field:JsonFieldName("coowners") var coowners: List<Any>? = null
) : Serializable {
    companion object {
        /**
         * A fixed id stops Java serialization from deriving one from the class shape.
         */
        private const val serialVersionUID: Long = 1
    }
}
