package fr.lordatix.services.login

import java.io.Serializable

/**
 * All three fields are required, and none has a default.
 */
data class CloseToExpirationVersion(
        var isVersionCloseToExpiration: Boolean,
        var version: String,
        var description: String
) : Serializable
