/*
 * Wraps a consent's AuthorizationRequirements, which carry the OAuth URL, for Gson and Java
 * serialization.
 */
package fr.lordatix.services.telredor

import java.io.Serializable

import com.google.gson.annotations.SerializedName as b_2

data class Authorization(
    @field:b_2("authorizationRequirements")
    val authorizationRequirements: AuthorizationRequirements
) : Serializable
