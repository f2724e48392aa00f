/*
 * Has the same two constants as the card package's CardLimitViewType, but it is a separate type,
 * so the two cannot be used in place of each other.
 */
package fr.lordatix.services.cards;

public enum CardLimitViewType { //NOSONAR
    AMOUNT_VIEW,
    PERCENT_VIEW
}
