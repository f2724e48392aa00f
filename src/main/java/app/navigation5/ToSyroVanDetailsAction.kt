/*
 * Packages a move to the SyroVan details destination. d gives the action id, and c builds the
 * Bundle with the offer data and the openedFromOutsideOffers flag under keys the target screen
 * must read by the same names. Equality and hash cover both fields, so actions that differ only in
 * the flag are distinct.
 */
package app.navigation5

import android.os.Bundle
import android.os.Parcelable
import e1.l_2
import fr.lordatix.R
import fr.lordatix.domain.model.offers.OfferDetailsData
import java.io.Serializable

class ToSyroVanDetailsAction(
    val offerDetailsData: OfferDetailsData,
    val openedFromOutsideOffers: Boolean
) : l_2 {
    override fun d(): Int {
        return R.id.to_syroVanDetailsFragment
    }

    override fun c(): Bundle {
        val bundle = Bundle()
        // Parcelable is chosen over Serializable when the declared class supports both. A class
        // with neither makes c throw UnsupportedOperationException on every call.
        if (Parcelable::class.java.isAssignableFrom(
                OfferDetailsData::class.java
            )
        ) {
            bundle.putParcelable("offerDetailsData", offerDetailsData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(
                OfferDetailsData::class.java
            )
        ) {
            bundle.putSerializable("offerDetailsData", offerDetailsData as Serializable)
        } else {
            throw UnsupportedOperationException(
                OfferDetailsData::class.java.name +
                      " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        bundle.putBoolean("openedFromOutsideOffers", openedFromOutsideOffers)
        return bundle
    }


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        other as ToSyroVanDetailsAction

        if (offerDetailsData != other.offerDetailsData) return false
        if (openedFromOutsideOffers != other.openedFromOutsideOffers) return false

        return true
    }

    override fun hashCode(): Int {
        var result = offerDetailsData.hashCode()
        // The flag adds 1 or 0 after scaling: a data hash of 5 gives 156 when true and 155 when
        // false.
        result = 31 * result + if (openedFromOutsideOffers) 1 else 0
        return result
    }

    override fun toString(): String {
        return "ToSyroVanDetailsFragment(offerDetailsData=$offerDetailsData, openedFromOutsideOffers=$openedFromOutsideOffers)"
    }
}
