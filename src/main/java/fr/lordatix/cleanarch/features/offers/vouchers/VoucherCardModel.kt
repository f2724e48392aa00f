/*
 * Flat display model for one voucher card: text fields default to empty strings, while legal terms
 * and the domain voucher default to null.
 */
package fr.lordatix.cleanarch.features.offers.vouchers

import fr.lordatix.domain.model.vouchers.ProposedVoucher
import java.io.Serializable

data class VoucherCardModel(
    val id: String = "",
    val expirationText: String = "",
    val iconUrl: String = "",
    val brandName: String = "",
    val value: String = "",
    val legalTerms: String? = null,
    val proposedVoucher: ProposedVoucher? = null
) : Serializable {
    companion object {
        /**
         * A fixed version id keeps serialized instances readable; serializing succeeds only if a
         * set proposedVoucher is itself serializable.
         */
        private const val serialVersionUID = 1L
    }
}
