package offers

import android.os.Bundle
import e1.l_2
import fr.lordatix.R
import fr.lordatix.domain.model.offers.OfferDetailsData

/** To the offer details screen, with the four arguments that OfferDetailsFragmentArgs reads. */
data class OfferDetailsEvent(
    val offerDetailsData: OfferDetailsData,
    val offerOpenedFirstTimeWithOfferDetails: Boolean,
    val talviraTarget: String?,
    val openedFromOutsideOffers: Boolean
) : l_2 {
    override fun d(): Int = R.id.to_offerDetailsFragment

    override fun c(): Bundle = Bundle().apply {
        putSerializable("offerDetailsData", offerDetailsData)
        putBoolean("offerOpenedFirstTimeWithOfferDetails", offerOpenedFirstTimeWithOfferDetails)
        putString("talviraTarget", talviraTarget)
        putBoolean("openedFromOutsideOffers", openedFromOutsideOffers)
    }
}
