/*
 * Decides whether the user qualifies for the upsell offer, checking SessionStorage before the
 * network. A remembered flag returns true, and a stored last result is returned as is. Only when
 * neither applies is the service queried with "UPSELL". The answer is then passed to setEnabled,
 * and a failed call yields false.
 */
package fr.lordatix.domain.usecases.offers

import app.network.offers.OfferProductService
import app.session3.SessionStorage
import fr.lordatix.domain.utils.BaseNetworkUseCase
import kotlin.coroutines.cancellation.CancellationException
import py.b_2
import py.c_2

class IsUserEligibleForOffer2OffersUseCase(
    private val offersRepository: OfferProductService,
    private val upsellEligibilityChecker: SessionStorage,
) : BaseNetworkUseCase<Boolean, Unit>() {

    override suspend fun action(params: Unit): Boolean {
        return isEligible()
    }

    suspend fun isEligible(): Boolean {
        // The remembered flag wins over any stored result and skips the network entirely.
        if (upsellEligibilityChecker.isRemembered()) return true

        // A previously stored result avoids a new network check
        val lastResult = upsellEligibilityChecker.getLastResult()
        if (lastResult != null) return lastResult

        return try {
            val eligible = offersRepository.getOffer2UpsellEligibility("UPSELL")
            upsellEligibilityChecker.setEnabled(eligible)
            eligible
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            logger.a("Failed call to check upsell eligibility", e)
            // On failure false is returned without calling setEnabled, so nothing new is handed to
            // the session storage.
            false
        }
    }

    companion object {
        val logger: b_2 = c_2.b(IsUserEligibleForOffer2OffersUseCase::class.java)
    }

}
