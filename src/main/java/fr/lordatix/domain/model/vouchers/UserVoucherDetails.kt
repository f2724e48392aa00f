/*
 * Serializable detailed view of one voucher, adding a list of coupon strings; unlike UserVoucher,
 * the brand logo download is non-null here.
 */
package fr.lordatix.domain.model.vouchers

import java.io.Serializable
import java.math.BigDecimal
import java.util.Date

data class UserVoucherDetails(
        val id: String,
        val validityDate: Date,
        val value: BigDecimal,
        val brandLogoDownload: String,
        val brandName: String,
        val coupons: List<String>
) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
