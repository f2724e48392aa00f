/*
 * Carries one offer's details with flags telling whether it was opened for the first time and from
 * outside offers, as a Serializable value.
 */
package fr.lordatix.cleanarch.features.offers

import fr.lordatix.domain.model.offers.OfferDetailsData
import java.io.Serializable

data class OfferDetailsEventModel(
    val offerDetails: OfferDetailsData,
    val offerOpenedFirstTimeWithOfferDetails: Boolean,
    val talviraTarget: String?,
    val openedFromOutsideOffers: Boolean
) : Serializable {
    companion object {
        @Suppress("ConstPropertyName")
        private const val serialVersionUID: Long = 1
    }
}
