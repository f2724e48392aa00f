/*
 * Holds a card's full data, optional unique id and type, and a temporary-block flag, and can be
 * Java-serialized.
 */
package fr.lordatix.services.cards

import fr.lordatix.services.card.CardAllData
import fr.lordatix.services.card.CardType
import java.io.Serializable

data class CardContext(
    var cardAllData: CardAllData,
    val uniqueId: String?,
    val cardType: CardType?,
    val isTemporaryBlocked: Boolean
) : Serializable {
    companion object {
        /**
         * A fixed version id lets saved forms still load after rebuilds, as long as the fields
         * stay compatible.
         */
        private const val serialVersionUID = 3547538550812122228L
    }
}
