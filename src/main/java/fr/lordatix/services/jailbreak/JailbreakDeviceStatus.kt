/*
 * Mutable record of OS type, version and jailbreak control; all null by default.
 */
package fr.lordatix.services.jailbreak

data class JailbreakDeviceStatus(
        var typeOfOS: String? = null,
        var versionOfOS: String? = null,
        var typeOfControl: JailbreakControlType? = null,
        var nameOfControl: String? = null
)
