/*
 * Reply telling whether a card can be activated, false unless set.
 */
package fr.lordatix.services.card

data class CardActivationResponse(
    var canActivate: Boolean = false
)
