/*
 * Describes one navigation step to the insurance details destination. d returns the action id, and
 * c packs the offer data and the optional target string into a Bundle under fixed keys, which the
 * receiving screen must read by the same names. equals and hashCode cover both fields, so actions
 * built from equal values count as the same.
 */
package app.navigation5

import android.os.Bundle
import android.os.Parcelable
import e1.l_2
import fr.lordatix.R
import fr.lordatix.domain.model.offers.OfferDetailsData
import java.io.Serializable

class ToInsuranceDetailsAction(
    val offerDetailsData: OfferDetailsData,
    val talviraTarget: String?
) : l_2 {
    override fun d(): Int {
        return R.id.to_insuranceDetailsFragment
    }

    override fun c(): Bundle {
        val bundle = Bundle()
        // The check runs on the declared class, so the branch taken is the same on every call; if
        // the class is neither Parcelable nor Serializable, every call throws.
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
        bundle.putString("talviraTarget", talviraTarget)
        return bundle
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        other as ToInsuranceDetailsAction

        if (offerDetailsData != other.offerDetailsData) return false
        if (talviraTarget != other.talviraTarget) return false

        return true
    }

    override fun hashCode(): Int {
        var result = offerDetailsData.hashCode()
        // A null target adds 0, so a data hash of 7 gives 31*7+0 = 217.
        result = 31 * result + (talviraTarget?.hashCode() ?: 0)
        return result
    }


    override fun toString(): String {
        return "ToInsuranceDetailsFragment(offerDetailsData=$offerDetailsData, talviraTarget=$talviraTarget)"
    }
}
