/*
 * Holds one standing order's full detail as Gson fills it: sender and recipient accounts, amount,
 * dates, status and repeat settings. Every property is either private or has a private setter, so
 * once it is filled the object is read-only from outside. equals, hashCode and toString are
 * written out by hand over all twenty-one fields, including the two private account numbers. Two
 * details therefore compare equal only when every field matches.
 */
package fr.lordatix.services.standingorder

import java.math.BigDecimal
import java.util.Date
import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * The class has an implicit no-argument constructor, so the field initializers run when it is
 * built. A key missing from the JSON leaves its property null, or 0 for the two Int fields.
 */
class StandingOrderDetail {
    @field:JsonFieldName("status")
    var status: StandingOrderStatus? = null
        private set

    @field:JsonFieldName("senderName")
    var senderName: String? = null
        private set

    /**
     * Private with no getter, yet it still takes part in equals, hashCode and toString.
     */
    @field:JsonFieldName("senderAccountNumber")
    private var senderAccountNumber: String? = null

    @field:JsonFieldName("senderAccountBalance")
    var senderAccountBalance: String? = null
        private set

    @field:JsonFieldName("senderAccountNumberIBAN")
    var senderAccountNumberIBAN: String? = null
        private set

    @field:JsonFieldName("currency")
    var currency: String? = null
        private set

    @field:JsonFieldName("recipientName")
    var recipientName: String? = null
        private set

    @field:JsonFieldName("recipientBank")
    var recipientBank: String? = null
        private set

    /**
     * Like senderAccountNumber, it is private and read only by reflection and the three overridden
     * methods.
     */
    @field:JsonFieldName("recipientAccountNumber")
    private var recipientAccountNumber: String? = null

    @field:JsonFieldName("recipientAccountNumberIBAN")
    var recipientAccountNumberIBAN: String? = null
        private set

    /**
     * A BigDecimal, so equality counts scale: amounts of 10.0 and 10.00 make two details unequal.
     */
    @field:JsonFieldName("amount")
    var amount: BigDecimal? = null
        private set

    @field:JsonFieldName("statusLiteral")
    var statusLiteral: String? = null
        private set

    /**
     * The JSON key is statusChangeLiteral while the property is endDateLiteral. Renaming either
     * side changes which value is bound here.
     */
    @field:JsonFieldName("statusChangeLiteral")
    var endDateLiteral: String? = null
        private set

    @field:JsonFieldName("nextPaymentLiteral")
    var nextPaymentLiteral: String? = null
        private set

    @field:JsonFieldName("transferTitle")
    var transferTitle: String? = null
        private set

    @field:JsonFieldName("periodicityLiteral")
    var periodicityLiteral: String? = null
        private set

    @field:JsonFieldName("startDate")
    var startDate: Date? = null
        private set

    @field:JsonFieldName("endDate")
    var endDate: Date? = null
        private set

    @field:JsonFieldName("recipientId")
    var recipientId: String? = null
        private set

    /**
     * Both repeat fields are plain Int values that are never null, and they stay 0 when the JSON
     * omits them.
     */
    @field:JsonFieldName("selectedRepeatTypePeriod")
    var selectedRepeatTypePeriod: Int = 0
        private set

    @field:JsonFieldName("selectedRepeatTypeCounter")
    var selectedRepeatTypeCounter: Int = 0
        private set

    /**
     * Starts with the identity shortcut and a type check, then compares the two Int fields before
     * the nullable ones. The first difference found returns false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StandingOrderDetail) return false
        // The is check above already excludes null, so the !! on that cannot throw.
        val that = other as StandingOrderDetail?

        if (selectedRepeatTypePeriod != that!!.selectedRepeatTypePeriod) return false
        if (selectedRepeatTypeCounter != that.selectedRepeatTypeCounter) return false
        // Each nullable test has the same shape. When this side is non-null, it compares with !=,
        // which calls equals; when this side is null, the other side must be null too. Example:
        // null against "A" returns false, while null against null moves on to the next field.
        if (if (status != null) status != that.status else that.status != null) return false
        if (if (senderName != null) senderName != that.senderName else that.senderName != null)
            return false
        if (if (senderAccountNumber != null) senderAccountNumber != that.senderAccountNumber else that.senderAccountNumber != null)
            return false
        if (if (senderAccountBalance != null) senderAccountBalance != that.senderAccountBalance else that.senderAccountBalance != null)
            return false
        if (if (senderAccountNumberIBAN != null) senderAccountNumberIBAN != that.senderAccountNumberIBAN else that.senderAccountNumberIBAN != null)
            return false
        if (if (currency != null) currency != that.currency else that.currency != null) return false
        if (if (recipientName != null) recipientName != that.recipientName else that.recipientName != null)
            return false
        if (if (recipientBank != null) recipientBank != that.recipientBank else that.recipientBank != null)
            return false
        if (if (recipientAccountNumber != null) recipientAccountNumber != that.recipientAccountNumber else that.recipientAccountNumber != null)
            return false
        if (if (recipientAccountNumberIBAN != null) recipientAccountNumberIBAN != that.recipientAccountNumberIBAN else that.recipientAccountNumberIBAN != null)
            return false
        if (if (amount != null) amount != that.amount else that.amount != null) return false
        if (if (statusLiteral != null) statusLiteral != that.statusLiteral else that.statusLiteral != null)
            return false
        if (if (endDateLiteral != null) endDateLiteral != that.endDateLiteral else that.endDateLiteral != null)
            return false
        if (if (nextPaymentLiteral != null) nextPaymentLiteral != that.nextPaymentLiteral else that.nextPaymentLiteral != null)
            return false
        if (if (transferTitle != null) transferTitle != that.transferTitle else that.transferTitle != null)
            return false
        if (if (periodicityLiteral != null) periodicityLiteral != that.periodicityLiteral else that.periodicityLiteral != null)
            return false
        // Date equality compares the millisecond instants, so two dates at the same instant match.
        if (if (startDate != null) startDate != that.startDate else that.startDate != null) return false
        // Folds the last two checks into one: it returns false if endDate differs, and otherwise
        // true only when recipientId also matches under the same null rule.
        return if (if (endDate != null) endDate != that.endDate else that.endDate != null) false else !if (recipientId != null) recipientId != that.recipientId else that.recipientId != null
    }

    /**
     * Any field may be null; a null field contributes 0. status is an enum, whose hash is
     * identity-based and differs between runs. The 31 * result steps may wrap around Int without
     * error.
     */
    override fun hashCode(): Int {
        // Starts from status and folds in each field in declaration order, multiplying by 31 each
        // time. Because it uses the same fields and the same equals-consistent hashes, details
        // that equals treats as equal get equal hashes.
        var result = status?.hashCode() ?: 0
        result = 31 * result + (senderName?.hashCode() ?: 0)
        result = 31 * result + (senderAccountNumber?.hashCode() ?: 0)
        result = 31 * result + (senderAccountBalance?.hashCode() ?: 0)
        result = 31 * result + (senderAccountNumberIBAN?.hashCode() ?: 0)
        result = 31 * result + (currency?.hashCode() ?: 0)
        result = 31 * result + (recipientName?.hashCode() ?: 0)
        result = 31 * result + (recipientBank?.hashCode() ?: 0)
        result = 31 * result + (recipientAccountNumber?.hashCode() ?: 0)
        result = 31 * result + (recipientAccountNumberIBAN?.hashCode() ?: 0)
        result = 31 * result + (amount?.hashCode() ?: 0)
        result = 31 * result + (statusLiteral?.hashCode() ?: 0)
        // The if with !! gives the same value as the ?. form on the other lines: the field's hash,
        // or 0 when null.
        result = 31 * result + if (endDateLiteral != null) endDateLiteral!!.hashCode() else 0
        result = 31 * result + (nextPaymentLiteral?.hashCode() ?: 0)
        result = 31 * result + (transferTitle?.hashCode() ?: 0)
        result = 31 * result + (periodicityLiteral?.hashCode() ?: 0)
        result = 31 * result + (startDate?.hashCode() ?: 0)
        result = 31 * result + (endDate?.hashCode() ?: 0)
        result = 31 * result + if (recipientId != null) recipientId!!.hashCode() else 0
        // Example: with every nullable field null, period 1 and counter 2, result is 0 before this
        // line. It becomes 31*0+1 = 1 here, then 31*1+2 = 33 on the next line.
        result = 31 * result + selectedRepeatTypePeriod
        result = 31 * result + selectedRepeatTypeCounter
        return result
    }

    /**
     * Prints every field in declaration order, with null fields shown as the text null. This
     * includes both account numbers, which have no public getter, and the dates in Date's own text
     * form.
     */
    override fun toString(): String {
        return "StandingOrderDetail(" +
                "status=" + status +
                ", senderName=" + senderName +
                ", senderAccountNumber=" + senderAccountNumber +
                ", senderAccountBalance=" + senderAccountBalance +
                ", senderAccountNumberIBAN=" + senderAccountNumberIBAN +
                ", currency=" + currency +
                ", recipientName=" + recipientName +
                ", recipientBank=" + recipientBank +
                ", recipientAccountNumber=" + recipientAccountNumber +
                ", recipientAccountNumberIBAN=" + recipientAccountNumberIBAN +
                ", amount=" + amount +
                ", statusLiteral=" + statusLiteral +
                ", endDateLiteral=" + endDateLiteral +
                ", nextPaymentLiteral=" + nextPaymentLiteral +
                ", transferTitle=" + transferTitle +
                ", periodicityLiteral=" + periodicityLiteral +
                ", startDate=" + startDate +
                ", endDate=" + endDate +
                ", recipientId=" + recipientId +
                ", selectedRepeatTypePeriod=" + selectedRepeatTypePeriod +
                ", selectedRepeatTypeCounter=" + selectedRepeatTypeCounter +
                ")"
    }
}
