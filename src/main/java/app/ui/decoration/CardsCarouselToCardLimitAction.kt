/*
 * Builds the navigation action from the cards carousel to the card limit screen, with one
 * CardContext argument stored under "cardContext". getArguments stores it as Parcelable if its
 * class implements that interface, otherwise as Serializable. It throws
 * UnsupportedOperationException when the class is neither.
 */
package app.ui.decoration

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import fr.lordatix.R
import fr.lordatix.services.cards.CardContext
import java.io.Serializable

data class CardsCarouselToCardLimitAction(val cardContext: CardContext) : NavDirections {
    override fun getArguments(): Bundle {
        val bundle = Bundle()
        if (Parcelable::class.java.isAssignableFrom(CardContext::class.java)) {
            bundle.putParcelable("cardContext", this.cardContext as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CardContext::class.java)) {
            bundle.putSerializable("cardContext", this.cardContext as Serializable)
        } else {
            throw UnsupportedOperationException(
                CardContext::class.java.name.toString() + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return bundle
    }

    override fun getActionId(): Int {
        // The navigation controller uses this id to find the destination in its graph.
        return R.id.cards_carousel_to_card_limit_action
    }
}
