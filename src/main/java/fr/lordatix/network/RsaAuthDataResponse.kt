/*
 * Gson-mapped RSA authentication data, with a factory that copies a response but swaps in a new
 * signature and secret.
 */
package fr.lordatix.network

import java.io.Serializable
import java.util.Date
import com.google.gson.annotations.SerializedName as JsonFieldName

data class RsaAuthDataResponse(
        @field:JsonFieldName("serverChallenge") val serverChallenge: String?,
        @field:JsonFieldName("signature") val signature: String?,
        @field:JsonFieldName("secret") val secret: String?,
        @field:JsonFieldName("transCounter") val transCounter: Int,
        @field:JsonFieldName("date") val date: Date
) : Serializable {

    companion object {
        /**
         * A fixed id stops Java serialization from deriving one from the class shape.
         */
        private const val serialVersionUID: Long = 1

        @JvmStatic
        fun withSignatureAndSecret(rsaAuthDataResponse: RsaAuthDataResponse, signature: String?, secret: String?) = RsaAuthDataResponse(
                rsaAuthDataResponse.serverChallenge,
                signature,
                secret,
                rsaAuthDataResponse.transCounter,
                rsaAuthDataResponse.date
        )
    }
}
