/*
 * Holds an authorization token, a realm id typed as Int and a provider id, all read from one JSON
 * object.
 */
package fr.lordatix.services.telredor

import java.io.Serializable

import com.google.gson.annotations.SerializedName as b_2

data class ProviderIdResponse(
    @field:b_2("authorizationToken")
    val authorizationToken: String,
    @field:b_2("realmId")
    val realmId: Int,
    @field:b_2("providerId")
    val providerId: String
) : Serializable
