package p7

import android.os.Bundle
import androidx.navigation.NavDirections
import fr.lordatix.R
import fr.lordatix.domain.model.offers.TalviraTarget

/**
 * The way from the desktop to the offers tab: the tab's start screen reads the target to open and
 * whether it was reached from outside the offers.
 */
object TalviraNavigationMap {
    fun directionsFor(target: TalviraTarget = TalviraTarget.NONE, hasTarget: Boolean): NavDirections =
        object : NavDirections {
            override fun getActionId(): Int = R.id.offers_host_fragment

            override fun getArguments(): Bundle = Bundle().apply {
                putSerializable("talviraTarget", target)
                putBoolean("openedFromOutsideOffers", hasTarget)
            }
        }
}
