/*
 * Describes navigation to the offers destination with three defaulted arguments, so
 * ToOffersAction() targets TalviraTarget.NONE with no product and openedFromOutsideOffers false.
 * c() packs them into a Bundle keyed by the property names.
 */
package app.navigation.contactus

import android.os.Bundle
import android.os.Parcelable

import e1.l_2
import fr.lordatix.R
import fr.lordatix.cleanarch.features.offers.offerlist.OfferActionAndProductType
import fr.lordatix.domain.model.offers.TalviraTarget

import java.io.Serializable

data class ToOffersAction(
    val talviraTarget: TalviraTarget = TalviraTarget.NONE,
    val offersActionAndProduct: OfferActionAndProductType? = null,
    val openedFromOutsideOffers: Boolean = false
) : l_2 {
    private val actionId = R.id.to_offers_action

    // Arguments passed along with this navigation action
    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun c(): Bundle {
        val result = Bundle()
        // There is no else branch here. If a type implements neither interface, its key is left
        // out of the Bundle instead of throwing.
        if (Parcelable::class.java.isAssignableFrom(TalviraTarget::class.java)) {
            result.putParcelable("talviraTarget", this.talviraTarget as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TalviraTarget::class.java)) {
            result.putSerializable("talviraTarget", this.talviraTarget as Serializable)
        }
        if (Parcelable::class.java.isAssignableFrom(OfferActionAndProductType::class.java)) {
            // The cast is to a nullable type, so a null offersActionAndProduct is still written,
            // as a null value under its key.
            result.putParcelable("offersActionAndProduct", this.offersActionAndProduct as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(OfferActionAndProductType::class.java)) {
            result.putSerializable("offersActionAndProduct", this.offersActionAndProduct as Serializable?)
        }
        result.putBoolean("openedFromOutsideOffers", this.openedFromOutsideOffers)
        return result
    }

    // Id of this navigation action
    override fun d(): Int = actionId
}
