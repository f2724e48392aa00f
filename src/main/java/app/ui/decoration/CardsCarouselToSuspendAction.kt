/*
 * Builds the navigation action from the cards carousel to the suspend screen. It passes one
 * CardContext under "cardContext" in the same way as the card limit action; only the action id
 * differs.
 */
package app.ui.decoration

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import fr.lordatix.R
import fr.lordatix.services.cards.CardContext
import java.io.Serializable

data class CardsCarouselToSuspendAction(val cardContext: CardContext) : NavDirections {
    override fun getArguments(): Bundle {
        val bundle = Bundle()
        // Parcelable is tried first, so a class that implements both interfaces is written as
        // Parcelable; a class that implements neither throws.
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
        return R.id.cards_carousel_to_suspend_action
    }
}
