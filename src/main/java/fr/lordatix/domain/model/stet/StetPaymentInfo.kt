/*
 * Describes one payment request: creditor, amount, reference, redirect URLs, optional schedule
 * dates, and nullable candidate and selected accounts. Java serialization also covers the nested
 * StetAccountInfo values, which are Serializable themselves.
 */
package fr.lordatix.domain.model.stet

import java.io.Serializable
import java.math.BigDecimal
import java.util.Date

data class StetPaymentInfo(
    val paymentRequestId: Long,
    val frequency: String?,
    val frequencyDescription: String?,
    val startDate: Date?,
    val endDate: Date?,
    val executionDate: Date?,
    val accounts: List<StetAccountInfo>?,
    val tppName: String,
    val creditorName: String,
    val creditorAccount: String,
    val amount: BigDecimal,
    val reference: String,
    val successUrl: String,
    val failureUrl: String,
    val selectedAccount: StetAccountInfo?
) : Serializable {

    companion object {
        private const val serialVersionUID: Long = 10L
    }
}
