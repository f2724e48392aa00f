/*
 * Holds one row of a standing order list, with every property publicly readable and privately set.
 * Hand-written equals, hashCode and toString each cover all seven fields. Two items are therefore
 * equal only when all seven match, with nulls counted as matching only other nulls.
 */
package fr.lordatix.services.standingorder

import java.math.BigDecimal
import com.google.gson.annotations.SerializedName as JsonFieldName

class StandingOrderListItem {
    @field:JsonFieldName("transferID")
    var transferID: String? = null
        private set

    @field:JsonFieldName("paymentName")
    var paymentName: String? = null
        private set

    @field:JsonFieldName("recipientName")
    var recipientName: String? = null
        private set

    @field:JsonFieldName("amount")
    var amount: BigDecimal? = null
        private set

    @field:JsonFieldName("currencyDisplayName")
    var currencyDisplayName: String? = null
        private set

    @field:JsonFieldName("status")
    var status: StandingOrderStatus? = null
        private set

    @field:JsonFieldName("statusLiteral")
    var statusLiteral: String? = null
        private set

    /**
     * Identity shortcut first, then a type check whose smart cast lets the later lines read
     * other's fields directly.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StandingOrderListItem) return false

        // For each field, a non-null value on this side is compared with equals through !=, and a
        // null here requires null there too. amount is a BigDecimal, so 5.0 and 5.00 count as
        // different.
        if (if (transferID != null) transferID != other.transferID else other.transferID != null)
            return false
        if (if (paymentName != null) paymentName != other.paymentName else other.paymentName != null)
            return false
        if (if (recipientName != null) recipientName != other.recipientName else other.recipientName != null)
            return false
        if (if (amount != null) amount != other.amount else other.amount != null) return false
        if (if (currencyDisplayName != null) currencyDisplayName != other.currencyDisplayName else other.currencyDisplayName != null)
            return false
        // Folds the last two checks into one: it returns false if status differs, and otherwise
        // true only when statusLiteral also matches.
        return if (if (status != null) status != other.status else other.status != null) false else !if (statusLiteral != null) statusLiteral != other.statusLiteral else other.statusLiteral != null
    }

    /**
     * Null fields add 0, so this never throws. status is an
     * enum and hashes by identity, so results differ between runs.
     */
    override fun hashCode(): Int {
        // Example: with only transferID set, to a string whose hash is h, the six later steps each
        // multiply by 31 and add 0. The result is h times 887503681 (31 to the sixth), wrapped to
        // Int.
        var result = if (transferID != null) transferID!!.hashCode() else 0
        result = 31 * result + if (paymentName != null) paymentName!!.hashCode() else 0
        result = 31 * result + if (recipientName != null) recipientName!!.hashCode() else 0
        result = 31 * result + if (amount != null) amount!!.hashCode() else 0
        result = 31 * result + if (currencyDisplayName != null) currencyDisplayName!!.hashCode() else 0
        result = 31 * result + if (status != null) status!!.hashCode() else 0
        result = 31 * result + if (statusLiteral != null) statusLiteral!!.hashCode() else 0
        return result
    }

    /**
     * Shows all seven fields in declaration order, with null values printed as the text null.
     */
    override fun toString(): String {
        return "StandingOrderListItem(" +
                "transferID=" + transferID +
                ", paymentName=" + paymentName +
                ", recipientName=" + recipientName +
                ", amount=" + amount +
                ", currencyDisplayName=" + currencyDisplayName +
                ", status=" + status +
                ", statusLiteral=" + statusLiteral +
                ")"
    }
}
