/*
 * Carries the auth container, edited limit and card context that LimitSummaryActivity reads from
 * additionalInfo.
 */
package fr.lordatix.activities.cards.limits

import fr.lordatix.core.auth.AuthContainer
import fr.lordatix.services.cards.CardContext

import java.io.Serializable

class LimitSummaryParams(
    val authContainer: AuthContainer,
    val limit: CardUsageLimitWrapper,
    val cardContext: CardContext
) :
    Serializable
