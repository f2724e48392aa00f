/*
 * Serializable snapshot of a voucher account: plain and masked account numbers, currency, two
 * product names, and the balance and own funds as BigDecimal amounts.
 */
package fr.lordatix.domain.model.vouchers

import java.io.Serializable
import java.math.BigDecimal

data class VoucherAccountInfo(
        val accountNumber: String,
        val currency: String,
        val maskedAccountNumber: String,
        val fullProductName: String,
        val inventedName: String,
        val balance: BigDecimal,
        val ownFunds: BigDecimal
) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
