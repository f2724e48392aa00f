/*
 * Gson reads the JSON key touchId into biometricsSecret, and instances are Serializable.
 */
package fr.lordatix.services.biometrics

import java.io.Serializable

import com.google.gson.annotations.SerializedName as c_2

data class EnableBiometricsResponse(
        @c_2("touchId")
        private val biometricsSecret: String
) : Serializable
