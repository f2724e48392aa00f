/*
 * Holds a token and its signature, each nullable and mutable, with no serialized names given.
 */
package fr.lordatix.services.zalrerel

data class RegistrationTokens(
    var token: String? = null,
    var tokenSignature: String? = null
)
