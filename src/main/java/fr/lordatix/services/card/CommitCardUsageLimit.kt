/*
 * Body for commitUsageLimit that pairs the card number with an AuthContainer, the type
 * changeUsageLimit returns.
 */
package fr.lordatix.services.card

import fr.lordatix.core.auth.AuthContainer
import java.io.Serializable

class CommitCardUsageLimit(
        var encryptedCardNumber: String? = null,
        var authContainer: AuthContainer? = null
) : Serializable
