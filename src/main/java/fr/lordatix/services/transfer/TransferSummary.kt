/*
 * Holds a transfer's details for Gson and Java serialization. Each property is mutable, and its
 * JSON key is set by the aliased SerializedName annotation, so renaming a property leaves the wire
 * format unchanged.
 */
package fr.lordatix.services.transfer

import fr.lordatix.network.model.response.AccountInfoResponse
import com.google.gson.annotations.SerializedName as JsonFieldName
import java.io.Serializable
import java.math.BigDecimal
import java.util.Date

class TransferSummary : Serializable {
    @JsonFieldName("currency")
    var currency: String? = null

    @JsonFieldName("beneficiaryName")
    var beneficiaryName: String? = null

    @JsonFieldName("fromAccount")
    var fromAccount: AccountInfoResponse? = null

    @JsonFieldName("toAccount")
    var toAccount: AccountInfoResponse? = null

    @JsonFieldName("additionalOperationInfo")
    var additionalOperationInfo: List<String>? = null

    @JsonFieldName("transferCategory")
    var transferCategory: String? = null

    @JsonFieldName("transferType")
    var transferType: String? = null

    /**
     * BigDecimal keeps the amount's exact decimal digits, where a binary floating-point type would
     * round them.
     */
    @JsonFieldName("operationValue")
    var operationValue: BigDecimal? = null

    @JsonFieldName("blockResources")
    var blockResources = false

    @JsonFieldName("firstAuthLimitReached")
    var firstAuthLimitReached = false

    @JsonFieldName("secondAuthLimitReached")
    var secondAuthLimitReached = false

    @JsonFieldName("unavailableTo")
    var unavailableTo: Date? = null

    companion object {
        /**
         * A fixed value keeps previously serialized instances readable after recompiling, as long
         * as the fields stay compatible.
         */
        private const val serialVersionUID = 1L
    }
}
