/*
 * Carries one voucher purchase request, keeping amount and price as BigDecimal; it is Serializable
 * with a fixed version id.
 */
package fr.lordatix.domain.repositories.vouchers

import java.io.Serializable
import java.math.BigDecimal

data class VoucherPurchaseModel(
    val voucherOfferId: String,
    val amount: BigDecimal,
    val price: BigDecimal,
    val senderAccount: String
) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
