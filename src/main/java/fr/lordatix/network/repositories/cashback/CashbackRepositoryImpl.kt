/*
 * Implements TransferRepository by forwarding each call to a CashbackApi endpoint inside
 * dispatcher.safeNetworkCall and returning its response. isAvailable is the one method that
 * reduces a request's outcome to a Boolean.
 */
package fr.lordatix.network.repositories.cashback

import app.cashback3.CashbackApi
import api.dto.CashbackList
import api.dto.LorbeVioDetailsResponse
import api.dto.CashbackOffers
import api.dto.MainAccountWithBalanceResponse
import domain.transfer.repository.TransferRepository
import fr.lordatix.network.NetworkHandler
import kotlin.coroutines.cancellation.CancellationException

class CashbackRepositoryImpl constructor(
    private val service: CashbackApi,
    private val dispatcher : NetworkHandler
) : TransferRepository {

    override suspend fun getSettings(): CashbackList =  dispatcher.safeNetworkCall { service.getCashbacks() }

    override suspend fun getTransferStatus(id: String): LorbeVioDetailsResponse = dispatcher.safeNetworkCall { service.getLorbeVio(id) }

    /**
     * The interface passes id first, but the API takes it last, after page and pageSize.
     */
    override suspend fun getTransferHistory(id: String, page: Int, pageSize: Int): CashbackOffers = dispatcher.safeNetworkCall { service.getCashbackOffers(page, pageSize, id) }

    // Returns false when the payout request fails.
    override suspend fun isAvailable(): Boolean {
        return try {
            // The payout response is discarded; only whether the call throws decides the result.
            dispatcher.safeNetworkCall { service.performCashbackPayout() }
            true
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            false
        }
    }

    override suspend fun getSummary(): MainAccountWithBalanceResponse  = dispatcher.safeNetworkCall { service.getMainAccount() }
}
