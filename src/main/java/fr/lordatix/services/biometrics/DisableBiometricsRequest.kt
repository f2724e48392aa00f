/*
 * Request body that Gson writes as a single JSON field named "token".
 */
package fr.lordatix.services.biometrics

import com.google.gson.annotations.SerializedName as b_2

data class DisableBiometricsRequest(@field:b_2("token") private val token: String)
