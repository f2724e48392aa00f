/*
 * Groups card items into three nullable lists (credit, debit and virtual), and @JvmOverloads lets
 * Java callers leave out any trailing list, which then stays null.
 */
package fr.lordatix.services.card

internal data class CardList @JvmOverloads constructor(
    var creditCards: List<CardListItem>? = null,
    var debitCards: List<CardListItem>? = null,
    var virtualCards: List<CardListItem>? = null
)
