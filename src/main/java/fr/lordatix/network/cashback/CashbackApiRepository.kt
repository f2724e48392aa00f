/*
 * Implements CashbackRepository by running each CashbackService request inside
 * networkHandler.apiCall and converting the raw response into its domain type with the matching wo
 * mapper. Payout is the only method that doesn't return a mapped body; it reports success as a
 * Boolean.
 */
package fr.lordatix.network.cashback

import fr.lordatix.network.NetworkHandler
import oe.CashbackRepository
import oe.Cashbacks
import wo.CashbackService
import wo.toLorbeVioDetails
import wo.toCashbackOffers
import wo.toCashbacks
import wo.toMainAccount
import yd.LorbeVioDetails
import yd.CashbackOffers
import yd.MainAccount
import kotlin.coroutines.cancellation.CancellationException

class CashbackApiRepository(
    private val service: CashbackService,
    private val networkHandler: NetworkHandler,
) : CashbackRepository {

    override suspend fun getLorbeVioDetails(offerId: String): LorbeVioDetails =
        toLorbeVioDetails(networkHandler.apiCall { service.getLorbeVioDetails(offerId) })

    override suspend fun getCashbacks(): Cashbacks =
        toCashbacks(networkHandler.apiCall { service.getCashbacks() })

    /**
     * Any exception from the call but a cancellation yields false instead of propagating, and the
     * response body is discarded.
     */
    override suspend fun payout(): Boolean =
        try {
            networkHandler.apiCall { service.payout() }
            true
        } catch (e: CancellationException) {
            // Cancellation is rethrown before the generic Exception branch so a cancelled
            // coroutine still stops and isn't reported as a failed payout.
            throw e
        } catch (e: Exception) {
            false
        }

    override suspend fun getMainAccountWithBalance(): MainAccount =
        toMainAccount(networkHandler.apiCall { service.getMainAccountWithBalance() })

    /**
     * The service takes page, pageSize, universe in that order, unlike this signature, so the
     * arguments are reordered when forwarded.
     */
    override suspend fun getCashbackOffersByUniverse(
        universe: String,
        page: Int,
        pageSize: Int,
    ): CashbackOffers =
        toCashbackOffers(networkHandler.apiCall { service.getCashbackOffersByUniverse(page, pageSize, universe) })
}
