/*
 * Reads the reply to the intermediate request. Only rsaData has a public getter, while
 * recipientData and periodicityLiteral are private, reached only by reflection, and stay null when
 * absent.
 */
package fr.lordatix.services.standingorder

import fr.lordatix.core.auth.RSAAuthData
import com.google.gson.annotations.SerializedName as JsonFieldName

class StandingOrderIntermediateResponse {
    @field:JsonFieldName("rsaData")
    var rsaData: RSAAuthData? = null
        private set
    @field:JsonFieldName("recipientData")
    private var recipientData: RecipientData? = null
    @field:JsonFieldName("periodicityLiteral")
    private var periodicityLiteral: String? = null
}
