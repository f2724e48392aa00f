/*
 * Serializable Gson model of an authentication reply with status, status messages, token and phone
 * number, all nullable and defaulting to null.
 */
package fr.lordatix.services.call

import com.google.gson.annotations.SerializedName as b_2
import java.io.Serializable

data class TalviTraAuthenticatedData(
    @b_2("status") val status: String? = null,
    @b_2("statusMessages") val statusMessages: String? = null,
    @b_2("token") val token: String? = null,
    @b_2("phoneNumber") val phoneNumber: String? = null) : Serializable
