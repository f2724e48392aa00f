/*
 * Serializable value for one voucher a user holds; only the secondary constructor is public, so
 * callers construct it with that constructor's argument order.
 */
package fr.lordatix.domain.model.vouchers

import java.io.Serializable
import java.math.BigDecimal
import java.util.Date

// Properties are declared in the order used by equals, hashCode and toString.
data class UserVoucher private constructor(
        val id: String,
        val validityDate: Date,
        val value: BigDecimal,
        val brandLogoDownload: String?,
        val brandName: String
) : Serializable {

    /**
     * Passes its arguments to the private constructor in that constructor's order; component1 to
     * component5 follow the private order, not this one.
     */
    constructor(
            id: String,
            brandLogoDownload: String?,
            brandName: String,
            value: BigDecimal,
            validityDate: Date
    ) : this(id, validityDate, value, brandLogoDownload, brandName)

    companion object {
        private const val serialVersionUID = 1L
    }
}
