/*
 * Serializable value of four BigDecimal amounts for a proposed voucher; none is derived from or
 * checked against the others here.
 */
package fr.lordatix.domain.model.vouchers

import java.io.Serializable
import java.math.BigDecimal

data class ProposedVoucher(
        val price: BigDecimal,
        val value: BigDecimal,
        val discount: BigDecimal,
        val percentageDiscount: BigDecimal
) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
