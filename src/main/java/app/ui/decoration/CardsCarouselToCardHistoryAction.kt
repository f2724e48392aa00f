/*
 * Builds the navigation action from the cards carousel to card history, carrying a CardAllData and
 * an upcoming flag. getArguments stores the card data as Parcelable, or else as Serializable,
 * based on a run-time class check. It throws UnsupportedOperationException if the class is
 * neither, and otherwise adds the flag under "upcoming".
 */
package app.ui.decoration

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import fr.lordatix.R
import fr.lordatix.services.card.CardAllData
import java.io.Serializable

data class CardsCarouselToCardHistoryAction(val cardAllData: CardAllData, val upcoming: Boolean) :
    NavDirections {
    override fun getArguments(): Bundle {
        val bundle = Bundle()
        // The check looks at the declared class, not the instance, so every call takes the same
        // branch.
        if (Parcelable::class.java.isAssignableFrom(CardAllData::class.java)) {
            bundle.putParcelable("cardAllData", this.cardAllData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CardAllData::class.java)) {
            bundle.putSerializable("cardAllData", this.cardAllData as Serializable)
        } else {
            throw UnsupportedOperationException(
                CardAllData::class.java.name.toString() + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        bundle.putBoolean("upcoming", this.upcoming)
        return bundle
    }

    override fun getActionId(): Int {
        return R.id.cards_carousel_to_card_history_action
    }
}
