/*
 * Commits the repository's pending voucher purchase and returns the purchased voucher's id. When a
 * pin is given, action first builds a signing request from the pin, the pending purchase's server
 * challenge and a list of its offer id, sender account and u_2.x applied to its price. It hands
 * that request to accountClosureRequestHandler and sends the handler's result with the commit.
 */
package fr.lordatix.domain.usecases.vouchers

import androidx.biometric.u_2
import fr.lordatix.domain.utils.BaseNetworkUseCase
import card.pin.signing.AccountClosureRequestHandler
import domain.VouchersRepository

class CommitPurchaseVoucherUseCase(
    val vouchersRepository: VouchersRepository,
    val accountClosureRequestHandler: AccountClosureRequestHandler
) : BaseNetworkUseCase<String, CommitPurchaseVoucherUseCase.CommitPurchaseVoucherParams>() {

    override suspend fun action(params: CommitPurchaseVoucherParams): String {
        // With a null pin the let block is skipped, and purchaseVoucherCommit receives null
        // instead of signing credentials.
        val signingCredentialsRequest = params.pin?.let {
            val accountId = vouchersRepository.pendingPurchase.serverChallenge
            val nameParts = listOf(
                vouchersRepository.pendingPurchase.voucherOfferId,
                vouchersRepository.pendingPurchase.senderAccount,
                u_2.x(vouchersRepository.pendingPurchase.price)
            )
            accountClosureRequestHandler(
                AccountClosureRequestHandler.AccountClosureRequest(
                    it,
                    accountId,
                    nameParts
                )
            )
        }

        // The commit happens in both cases; only its argument depends on the pin.
        val purchaseCommitResponse = vouchersRepository.purchaseVoucherCommit(signingCredentialsRequest)

        return purchaseCommitResponse.purchasedVoucherId
    }

    data class CommitPurchaseVoucherParams(
        val pin: CharArray?
    ) {
        /**
         * pin is a CharArray, so a plain concatenation would show the array identity.
         * The characters are masked instead, and a null pin prints as null.
         */
        override fun toString(): String = "Params(pin=" + (if (pin == null) "null" else "****") + ")"
    }
}
