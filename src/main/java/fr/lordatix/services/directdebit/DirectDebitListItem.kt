package fr.lordatix.services.directdebit

import com.google.gson.annotations.SerializedName as b_2

/**
 * Entry of the direct debit list response.
 */
public data class DirectDebitListItem(
    @b_2("transferId") val transferId: String,
    @b_2("moduleID") val moduleID: String,
    @b_2("senderAccNum") val senderAccNum: String,
    @b_2("creditorName") val creditorName: String,
    @b_2("paymentName") val paymentName: String?,
    @b_2("status") val status: DirectDebitStatus,
    @b_2("statusLiteral") val statusLiteral: String,
    @b_2("validationEndDateLiteral") val validationEndDateLiteral: String
)
