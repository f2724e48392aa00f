/*
 * Suspend calls for a transfer feature's settings, an account summary with balance, a paged
 * history and one status by id, and its availability.
 */
package domain.transfer.repository

import api.dto.CashbackList
import api.dto.LorbeVioDetailsResponse
import api.dto.CashbackOffers
import api.dto.MainAccountWithBalanceResponse

interface TransferRepository {
    suspend fun getSettings(): CashbackList

    suspend fun getSummary(): MainAccountWithBalanceResponse

    suspend fun getTransferHistory(id: String, page: Int, pageSize: Int): CashbackOffers

    suspend fun getTransferStatus(id: String): LorbeVioDetailsResponse

    suspend fun isAvailable(): Boolean
}
