/*
 * Holds the OAuth URL that Gson reads from the JSON key oAuthUrl.
 */
package fr.lordatix.services.telredor

import java.io.Serializable

import com.google.gson.annotations.SerializedName as b_2

data class AuthorizationRequirements(
    @field:b_2("oAuthUrl")
    val oAuthUrl: String
) : Serializable
