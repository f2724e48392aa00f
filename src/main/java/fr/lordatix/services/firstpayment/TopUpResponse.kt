/*
 * Non-null redirection URL and body, mapped by Gson from keys of the same names.
 */
package fr.lordatix.services.firstpayment

import com.google.gson.annotations.SerializedName as b_2

data class TopUpResponse(
    @field:b_2("redirectionUrl")
    val redirectionUrl: String,
    @field:b_2("redirectionBody")
    val redirectionBody: String,
)
