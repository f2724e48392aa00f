/*
 * Holds the state of one transfer as a mutable bean that Gson reads and writes through the b_2
 * annotations. Each annotation names the JSON key of the field below it, and here every key
 * matches its Kotlin name. Fields start at null or false, so when Gson builds the object through
 * the no-argument constructor, keys missing from the JSON keep those defaults. equals, hashCode
 * and toString all walk the same 37 fields in declaration order, which keeps equal forms on equal
 * hashes. The class is also Java-serializable, with a fixed serialVersionUID in the companion.
 */
package fr.lordatix.services.transfer

import fr.lordatix.core.auth.AuthContainer
import fr.lordatix.core.dictionary.DictionaryItem
import fr.lordatix.network.model.response.AccountInfoResponse

import java.io.Serializable
import java.math.BigDecimal
import java.util.Date

import com.google.gson.annotations.SerializedName as b_2

/**
 * Transfer form.
 *
 */
public class TransferForm : Serializable {
    /**
     * b_2 is an import alias of Gson's SerializedName, and its string fixes the JSON key. Renaming
     * the property alone therefore leaves the wire format unchanged, while editing the string
     * changes it.
     */
    @b_2("transferTemplateListQR")
    public var transferTemplateListQR: TransferTemplateListForQRCodes? = null

    @b_2("qrStatusEnum")
    public var qrStatusEnum: QrStatusEnum? = null

    @b_2("formTypeParams")
    public var formTypeParams: FormType? = null

    @b_2("senderId")
    public var senderId: String? = null

    @b_2("senderDisplayName")
    public var senderDisplayName: String? = null

    @b_2("recipientDisplayName")
    public var recipientDisplayName: String? = null

    @b_2("recipientAccountName")
    public var recipientAccountName: String? = null

    @b_2("recipientBankDisplayName")
    public var recipientBankDisplayName: String? = null

    @b_2("recipientAddress")
    public var recipientAddress: Address? = null

    @b_2("selectedTransferModeName")
    public var selectedTransferModeName: String? = null

    /**
     * Booleans are non-null with a false default, so a form read from JSON that lacks the key
     * reads as false rather than null. hashCode folds a boolean in as 1 for true and 0 for false.
     */
    @b_2("blockResources")
    public var blockResources: Boolean = false

    @b_2("sendConfirmation")
    public var sendConfirmation: Boolean = false

    @b_2("confirmationEmail1")
    public var confirmationEmail1: String? = null

    @b_2("confirmationEmail2")
    public var confirmationEmail2: String? = null

    /**
     * Nested objects such as this one take part in equals, hashCode and toString through their own
     * equals, hashCode and toString. When non-null, they must also be serializable for Java
     * serialization of the whole form to succeed.
     */
    @b_2("authData")
    public var authData: AuthContainer? = null

    /**
     * Holds a TransferMode, so equality here recurses into TransferMode.equals and compares all
     * seven of its fields.
     */
    @b_2("transferModeIntermediateResult")
    public var transferModeIntermediateResult: TransferMode? = null

    @b_2("fromAccountIntermediateResult")
    public var fromAccountIntermediateResult: AccountInfoResponse? = null

    @b_2("templateId")
    public var templateId: String? = null

    @b_2("contactId")
    public var contactId: String? = null

    @b_2("isTemplateSenderAccountNo")
    public var isTemplateSenderAccountNo: Boolean = false

    @b_2("isPep")
    public var isPep: Boolean = false

    @b_2("pepThreshold")
    public var pepThreshold: BigDecimal? = null

    @b_2("constantSymbol")
    public var constantSymbol: String? = null

    @b_2("variableSymbol")
    public var variableSymbol: String? = null

    @b_2("specificSymbol")
    public var specificSymbol: String? = null

    @b_2("paymentPurpose")
    public var paymentPurpose: String? = null

    @b_2("incomeSource")
    public var incomeSource: String? = null

    /**
     * List equality is element by element and order-sensitive, so the same banks in a different
     * order make two forms unequal. A null list and an empty list also differ.
     */
    @b_2("banksList")
    public var banksList: List<DictionaryItem>? = null

    @b_2("unavailableTo")
    public var unavailableTo: Date? = null

    @b_2("aliasActivity")
    public var aliasActivity: Boolean = false

    @b_2("senderAccountNo")
    public var senderAccountNo: String? = null

    @b_2("recipientAccountNo")
    public var recipientAccountNo: String? = null

    /**
     * BigDecimal equality counts scale, so an amount of 100 and one of 100.00 make two forms
     * unequal even though compareTo treats the numbers as the same. pepThreshold behaves the same
     * way.
     */
    @b_2("amount")
    public var amount: BigDecimal? = null

    @b_2("currency")
    public var currency: String? = null

    @b_2("title")
    public var title: String? = null

    /**
     * Dates compare by millisecond instant, so two dates on the same day at different times are
     * unequal.
     */
    @b_2("transferDate")
    public var transferDate: Date? = null

    /**
     * Unlike every other field, this one is a val initialised to null, so Kotlin code can read it
     * but never assign it.
     */
    @b_2("highAmountTransferLink")
    public val highAmountTransferLink: String? = null

    /**
     * Structural equality returns true for the same instance and false for anything that is not a
     * TransferForm. It then returns false at the first field pair that differs, with == treating
     * two nulls as equal and calling equals on non-null values.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TransferForm) return false

        if (transferTemplateListQR != other.transferTemplateListQR) return false
        if (qrStatusEnum != other.qrStatusEnum) return false
        if (formTypeParams != other.formTypeParams) return false
        if (senderId != other.senderId) return false
        if (senderDisplayName != other.senderDisplayName) return false
        if (recipientDisplayName != other.recipientDisplayName) return false
        if (recipientAccountName != other.recipientAccountName) return false
        if (recipientBankDisplayName != other.recipientBankDisplayName) return false
        if (recipientAddress != other.recipientAddress) return false
        if (selectedTransferModeName != other.selectedTransferModeName) return false
        if (blockResources != other.blockResources) return false
        if (sendConfirmation != other.sendConfirmation) return false
        if (confirmationEmail1 != other.confirmationEmail1) return false
        if (confirmationEmail2 != other.confirmationEmail2) return false
        if (authData != other.authData) return false
        if (transferModeIntermediateResult != other.transferModeIntermediateResult) return false
        if (fromAccountIntermediateResult != other.fromAccountIntermediateResult) return false
        if (templateId != other.templateId) return false
        if (contactId != other.contactId) return false
        if (isTemplateSenderAccountNo != other.isTemplateSenderAccountNo) return false
        if (isPep != other.isPep) return false
        if (pepThreshold != other.pepThreshold) return false
        if (constantSymbol != other.constantSymbol) return false
        if (variableSymbol != other.variableSymbol) return false
        if (specificSymbol != other.specificSymbol) return false
        if (paymentPurpose != other.paymentPurpose) return false
        if (incomeSource != other.incomeSource) return false
        if (banksList != other.banksList) return false
        if (unavailableTo != other.unavailableTo) return false
        if (aliasActivity != other.aliasActivity) return false
        if (senderAccountNo != other.senderAccountNo) return false
        if (recipientAccountNo != other.recipientAccountNo) return false
        if (amount != other.amount) return false
        if (currency != other.currency) return false
        if (title != other.title) return false
        if (transferDate != other.transferDate) return false
        if (highAmountTransferLink != other.highAmountTransferLink) return false

        return true
    }

    /**
     * Builds the standard 31-based polynomial over the same fields that equals compares, so equal
     * forms always hash alike. Each step multiplies the running value by 31 and adds the field's
     * hash, using 0 for null and 1 or 0 for booleans; Int overflow simply wraps. For example, if
     * transferTemplateListQR is null the start is 0, and a qrStatusEnum hash of 5 makes the second
     * step 31 * 0 + 5 = 5. Because every field is mutable, changing one after the form is stored
     * in a hash set or map key moves its hash.
     */
    override fun hashCode(): Int {
        var result = transferTemplateListQR?.hashCode() ?: 0
        result = 31 * result + (qrStatusEnum?.hashCode() ?: 0)
        result = 31 * result + (formTypeParams?.hashCode() ?: 0)
        result = 31 * result + (senderId?.hashCode() ?: 0)
        result = 31 * result + (senderDisplayName?.hashCode() ?: 0)
        result = 31 * result + (recipientDisplayName?.hashCode() ?: 0)
        result = 31 * result + (recipientAccountName?.hashCode() ?: 0)
        result = 31 * result + (recipientBankDisplayName?.hashCode() ?: 0)
        result = 31 * result + (recipientAddress?.hashCode() ?: 0)
        result = 31 * result + (selectedTransferModeName?.hashCode() ?: 0)
        result = 31 * result + (if (blockResources) 1 else 0)
        result = 31 * result + (if (sendConfirmation) 1 else 0)
        result = 31 * result + (confirmationEmail1?.hashCode() ?: 0)
        result = 31 * result + (confirmationEmail2?.hashCode() ?: 0)
        result = 31 * result + (authData?.hashCode() ?: 0)
        result = 31 * result + (transferModeIntermediateResult?.hashCode() ?: 0)
        result = 31 * result + (fromAccountIntermediateResult?.hashCode() ?: 0)
        result = 31 * result + (templateId?.hashCode() ?: 0)
        result = 31 * result + (contactId?.hashCode() ?: 0)
        result = 31 * result + (if (isTemplateSenderAccountNo) 1 else 0)
        result = 31 * result + (if (isPep) 1 else 0)
        result = 31 * result + (pepThreshold?.hashCode() ?: 0)
        result = 31 * result + (constantSymbol?.hashCode() ?: 0)
        result = 31 * result + (variableSymbol?.hashCode() ?: 0)
        result = 31 * result + (specificSymbol?.hashCode() ?: 0)
        result = 31 * result + (paymentPurpose?.hashCode() ?: 0)
        result = 31 * result + (incomeSource?.hashCode() ?: 0)
        result = 31 * result + (banksList?.hashCode() ?: 0)
        result = 31 * result + (unavailableTo?.hashCode() ?: 0)
        result = 31 * result + (if (aliasActivity) 1 else 0)
        result = 31 * result + (senderAccountNo?.hashCode() ?: 0)
        result = 31 * result + (recipientAccountNo?.hashCode() ?: 0)
        result = 31 * result + (amount?.hashCode() ?: 0)
        result = 31 * result + (currency?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (transferDate?.hashCode() ?: 0)
        result = 31 * result + (highAmountTransferLink?.hashCode() ?: 0)
        return result
    }


    /**
     * Prints every field as name=value in declaration order. Null shows as null, and nested
     * objects print through their own toString.
     */
    override fun toString(): String {
        return "TransferForm(transferTemplateListQR=$transferTemplateListQR, qrStatusEnum=$qrStatusEnum, " +
                "formTypeParams=$formTypeParams, senderId=$senderId, senderDisplayName=$senderDisplayName, " +
                "recipientDisplayName=$recipientDisplayName, recipientAccountName=$recipientAccountName, " +
                "recipientBankDisplayName=$recipientBankDisplayName, " +
                "recipientAddress=$recipientAddress, " +
                "selectedTransferModeName=$selectedTransferModeName, " +
                "blockResources=$blockResources, sendConfirmation=$sendConfirmation, " +
                "confirmationEmail1=$confirmationEmail1, confirmationEmail2=$confirmationEmail2, " +
                "authData=$authData, transferModeIntermediateResult=$transferModeIntermediateResult, " +
                "fromAccountIntermediateResult=$fromAccountIntermediateResult, templateId=$templateId, " +
                "contactId=$contactId, isTemplateSenderAccountNo=$isTemplateSenderAccountNo, " +
                "isPep=$isPep, pepThreshold=$pepThreshold, constantSymbol=$constantSymbol, " +
                "variableSymbol=$variableSymbol, specificSymbol=$specificSymbol, paymentPurpose=$paymentPurpose, " +
                "incomeSource=$incomeSource, banksList=$banksList, unavailableTo=$unavailableTo, " +
                "aliasActivity=$aliasActivity, senderAccountNo=$senderAccountNo, " +
                "recipientAccountNo=$recipientAccountNo, amount=$amount, currency=$currency, " +
                "title=$title, transferDate=$transferDate, highAmountTransferLink=$highAmountTransferLink" +
                ")"
    }

    /**
     * Compatibility.
     */
    companion object {

        /**
         * Pinned to 1 so Java serialization keeps accepting streams written with the same value.
         * Gson skips static fields, so it has no effect on JSON.
         */
        private const val serialVersionUID = 1L
    }
}
