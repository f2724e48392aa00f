/*
 * Wraps the edited usage limit as a serializable parameter for the limit confirmation screen.
 */
package fr.lordatix.activities.cards

import fr.lordatix.activities.cards.limits.CardUsageLimitWrapper

import java.io.Serializable

data class CardLimitEditConfirmationParams(val limit: CardUsageLimitWrapper) : Serializable
