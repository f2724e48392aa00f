/*
 * Two ways to show a card limit: as an amount or as a percent.
 */
package fr.lordatix.services.card;

public enum CardLimitViewType { //NOSONAR
    AMOUNT_VIEW,
    PERCENT_VIEW
}
