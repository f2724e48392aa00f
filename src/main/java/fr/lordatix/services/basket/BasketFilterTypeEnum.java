/*
 * Names the two basket filter kinds, DEFAULT and BasketStatus, as plain constants.
 */
package fr.lordatix.services.basket;

public enum BasketFilterTypeEnum { // NOSONAR
    DEFAULT,
    BasketStatus
}
