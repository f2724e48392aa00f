/*
 * Gson top-up reply holding a redirection URL and a redirection body, both non-null strings.
 */
package fr.lordatix.services.scellius

import com.google.gson.annotations.SerializedName as c_2

data class TopUpResponse(
    @c_2("redirectionUrl")
    val redirectionUrl: String,
    @c_2("redirectionBody")
    val redirectionBody: String
)
