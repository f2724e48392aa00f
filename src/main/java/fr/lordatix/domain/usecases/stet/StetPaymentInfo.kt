/*
 * Serializable snapshot of a payment request: creditor, amount, reference, optional schedule
 * dates, candidate accounts, the chosen account, and the success and failure URLs.
 */
package fr.lordatix.domain.usecases.stet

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
    val accounts: List<StetAccountInfo>,
    val tppName: String,
    val creditorName: String,
    val creditorAccount: String,
    val amount: BigDecimal,
    val reference: String,
    val successUrl: String,
    val failureUrl: String,
    val selectedAccount: StetAccountInfo?
) : Serializable {

    /**
     * Derived only from executionDate, so a request with no execution date yet reads as pending.
     */
    val isExecutionPending: Boolean
        get() = executionDate == null

    companion object {
        private const val serialVersionUID: Long = 10L
    }
}
