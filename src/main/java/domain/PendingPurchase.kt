package domain

import java.math.BigDecimal

/** A voucher purchase that waits for its signature, with the server's challenge to sign. */
data class PendingPurchase(
    val senderAccount: String,
    val voucherOfferId: String,
    val reservedVoucherId: String,
    val price: BigDecimal,
    val serverChallenge: String
)
