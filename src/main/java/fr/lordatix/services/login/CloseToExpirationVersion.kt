/*
 * Expiry flag, version and message; on the JVM the flag's setter is named setEnabled.
 */
package fr.lordatix.services.login

import java.io.Serializable

data class CloseToExpirationVersion(
        @set:JvmName("setEnabled") var isCloseToExpiration: Boolean,
        var version: String,
        var message: String
) : Serializable
