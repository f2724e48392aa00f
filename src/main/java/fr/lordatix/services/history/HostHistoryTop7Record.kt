/*
 * Mutable Serializable transaction record, filled property by property after construction; both
 * ids start at 0 and every other property starts at null.
 */
package fr.lordatix.services.history

import java.io.Serializable
import java.math.BigDecimal
import java.util.Date

class HostHistoryTop7Record : Serializable {

    /**
     * Non-null Ints, so both ids read 0 until assigned.
     */
    var authorizationId: Int = 0
    var transactionId: Int = 0

    var desc: String? = null
    var currency: String? = null
    var iconDescription: String? = null
    var amount: BigDecimal? = null

    var subCategName: String? = null

    var icon: TransactionTypeIcon? = null

    var date: Date? = null

    var creditCardNumber: String? = null
    var accountNumber: String? = null

    companion object {
        private const val serialVersionUID: Long = 1
    }

}
