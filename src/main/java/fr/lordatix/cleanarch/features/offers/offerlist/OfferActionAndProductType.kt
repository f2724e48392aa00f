/*
 * Navigation argument pairing an offers action type with an offer product type; Serializable with
 * a fixed serialVersionUID so it can be passed between screens.
 */
package fr.lordatix.cleanarch.features.offers.offerlist

import fr.lordatix.domain.model.offers.OfferProductType
import fr.lordatix.domain.model.offers.OffersActionType
import java.io.Serializable

data class OfferActionAndProductType(val offersActionType: OffersActionType, val offerProductType: OfferProductType) : Serializable {
    companion object {
        private const val serialVersionUID: Long = 1
    }
}
