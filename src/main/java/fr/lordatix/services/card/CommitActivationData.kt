/*
 * Body for commitActivation; cardUniqueId is serialized under the JSON name encryptedCardNumber,
 * while authContainer keeps its field name.
 */
package fr.lordatix.services.card

import fr.lordatix.core.auth.AuthContainer
import com.google.gson.annotations.SerializedName as JsonFieldName

data class CommitActivationData(
        @JsonFieldName("encryptedCardNumber")
        var cardUniqueId: String? = null,
        var authContainer: AuthContainer? = null
)
