package fr.lordatix.services.telredor

import java.io.Serializable

import y8.b_2

/**
 * Serializable, so every nested property type must be Serializable too.
 */
data class Authorization(
    @field:b_2("authorizationRequirements")
    val authorizationRequirements: AuthorizationRequirements
) : Serializable
