/*
 * Serializable value holding an upsell banner's current price, conditions and disclaimer strings;
 * only the conditions may be null.
 */
package fr.lordatix.domain.model.upsell

import java.io.Serializable

data class UpsellBannerInfo(
        val upsellBannerCurrentPrice: String,
        val upsellBannerConditions: String?,
        val upsellBannerDisclaimer: String
) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
