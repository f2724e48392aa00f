/*
 * Groups a user's vouchers into two serializable lists, ongoing and expired.
 */
package fr.lordatix.domain.model.vouchers

import java.io.Serializable

data class UserVouchers(
        val ongoing: List<UserVoucher>,
        val expired: List<UserVoucher>
) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
