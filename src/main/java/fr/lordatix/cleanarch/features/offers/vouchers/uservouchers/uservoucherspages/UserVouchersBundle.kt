package fr.lordatix.cleanarch.features.offers.vouchers.uservouchers.uservoucherspages

import fr.lordatix.domain.model.vouchers.UserVoucher
import java.io.Serializable

/** The vouchers of one tab of the user's vouchers, handed to the tab's fragment as its argument. */
data class UserVouchersBundle(val vouchers: List<UserVoucher>) : Serializable
