package charitytransfer

import api.dto.CharityOptions
import api.dto.CharityPrepare
import app.balance.BalanceInfo
import app.request.CharityTransferRequest
import app.request.SigningCredentialsRequest
import charitydomain.CharityTransfer

/**
 * A donation to a charity: its options, the prepared transfer, the intermediate step that gets
 * the server's challenge, and the signed final step.
 */
interface CharityTransferRepository {
    val transfer: CharityTransfer

    suspend fun charityTransferPrepare(charityId: String): CharityPrepare

    suspend fun sendTransfer(request: CharityTransferRequest): Boolean

    suspend fun charityTransferFinalize(credentials: SigningCredentialsRequest?)

    suspend fun getCharityTransferOptions(): CharityOptions

    fun getBalanceInfo(): BalanceInfo
}
