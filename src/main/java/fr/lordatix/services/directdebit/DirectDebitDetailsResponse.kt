package fr.lordatix.services.directdebit

import com.google.gson.annotations.SerializedName as b_2
import java.math.BigDecimal
import java.util.Date

/**
 * Direct debit details response.
 */
public data class DirectDebitDetailsResponse(
    @b_2("id") val id: String,
    @b_2("status") val status: DirectDebitStatus,
    @b_2("creditorName") val creditorName: String,
    @b_2("creditorID") val creditorID: String,
    @b_2("paymentsIdentifier") val paymentsIdentifier: String,
    @b_2("debtorAccount") val debtorAccount: String,
    @b_2("creditorAccount") val creditorAccount: String,
    @b_2("firstTransferDate") val firstTransferDate: String?,
    @b_2("firstTransferAmount") val firstTransferAmount: BigDecimal?,
    @b_2("consentName") val consentName: String,
    @b_2("currency") val currency: String,
    @b_2("lastPaymentDecimal") val lastPaymentDecimal: BigDecimal,
    @b_2("suspensionEndDateLiteral") val suspensionEndDateLiteral: String,
    @b_2("acceptationDateLiteral") val acceptationDateLiteral: String,
    @b_2("expirationLiteral") val expirationLiteral: String,
    @b_2("limitDecimalLiteral") val limitDecimalLiteral: String,
    @b_2("limitDecimal") val limitDecimal: BigDecimal?,
    @b_2("paymentName") val paymentName: String,
    @b_2("expirationCounter") val expirationCounter: Int?,
    @b_2("validToDate") val validToDate: Date?
)
