/*
 * Pairs a token and a secret, which Gson writes under those keys.
 */
package fr.lordatix.services.biometrics

import com.google.gson.annotations.SerializedName as c_2

data class EnableBiometricsRequest(
        @c_2("token")
        private val token: String,

        @c_2("secret")
        private val secret: String
)
