/*
 * Gson reads each detail from its capitalized key or from the camelCase alternate; absent keys
 * keep the initializer values, which are null for objects and lists and false for canRetry and
 * canReply.
 */
package fr.lordatix.services.history

import java.io.Serializable
import java.math.BigDecimal
import com.google.gson.annotations.SerializedName as b_2

/**
 * Java serialization also needs the split value and every HostDetailList element to be
 * Serializable.
 */
class TransactionDetails : Serializable {

    @field:b_2(alternate = ["id"], value = "Id")
    var id: Long? = null

    @field:b_2(alternate = ["amount"], value = "Amount")
    var amount: BigDecimal? = null

    @field:b_2(alternate = ["tagNames"], value = "TagNames")
    var tagNames: List<String>? = null

    @field:b_2(alternate = ["comment"], value = "Comment")
    var comment: String? = null

    @field:b_2(alternate = ["categoryName"], value = "CategoryName")
    var categoryName: String? = null

    /**
     * Non-null, so a missing key reads as false rather than null.
     */
    @field:b_2(alternate = ["canRetry"], value = "CanRetry")
    var canRetry: Boolean = false

    @field:b_2(alternate = ["canReply"], value = "CanReply")
    var canReply: Boolean = false

    @field:b_2(alternate = ["split"], value = "Split")
    var split: SplitOverview? = null

    @field:b_2(alternate = ["hostDetails"], value = "HostDetails")
    var hostDetails: List<HostDetailList>? = null

    companion object {
        private const val serialVersionUID: Long = 1
    }
}
