package offers

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.cashback.ui.CashbacksToDetailsAction
import fr.lordatix.R

/** The cashback screen's destinations: the whole offer list, and one offer's details. */
object CashbackDirections {
    fun toAllOffers(): NavDirections = ActionOnlyNavDirections(R.id.to_cashbackFragment)

    fun toOfferDetails(id: String, title: String): NavDirections = CashbacksToDetailsAction(id, title)
}
