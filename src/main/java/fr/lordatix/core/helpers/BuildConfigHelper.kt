/*
 * Reads the build flavor name from the generated BuildConfig class by reflection. It maps that
 * name to a FlavorBuild constant once, when the object is initialised, and derives flavorPackage
 * from that constant.
 */
package fr.lordatix.core.helpers

import fr.lordatix.BuildConfig
import logging.AppLogger

object BuildConfigHelper {

    /**
     * Reads the named static field through a null receiver. Any failure, such as a missing field,
     * is logged and yields null.
     */
    private fun readBuildConfigField(fieldName: String): Any? {
        try {
            val field = BuildConfig::class.java.getDeclaredField(fieldName)
            field.isAccessible = true

            return field.get(null)
        } catch (e: Exception) {
            AppLogger.error(e)
        }

        return null
    }

    private fun readBuildConfigString(fieldName: String): String {
        val readField = readBuildConfigField(fieldName)

        // A null or non-String value becomes the empty string.
        return readField as? String ?: ""
    }

    enum class FlavorBuild(val flavorPackageSuffixName: String) {
        ENV_T("envt"),
        ENV_F("envf"),
        ENV_I("envi"),
        ENV_U("envu"),
        ENV_O("envo"),
        ENV_B("envb"),
        ENV_P("envp"),
        /**
         * Its empty suffix is used when the flavor name matches no case.
         */
        UNKNOWN_TIER("");
    }

    /**
     * Matching is exact and case-sensitive. For example, "envT" gives ENV_T, whose suffix is
     * "envt", while an empty or unknown name gives UNKNOWN_TIER.
     */
    private val flavorBuild: FlavorBuild = readBuildConfigString("FLAVOR").let {
        when (it) {
            "envB" -> FlavorBuild.ENV_B
            "envF" -> FlavorBuild.ENV_F
            "envI" -> FlavorBuild.ENV_I
            "envO" -> FlavorBuild.ENV_O
            "envP" -> FlavorBuild.ENV_P
            "envT" -> FlavorBuild.ENV_T
            "envU" -> FlavorBuild.ENV_U
            else -> FlavorBuild.UNKNOWN_TIER
        }
    }

    /**
     * For example, ENV_T gives "fr.lordatix.minors.envt".
     */
    val flavorPackage = if (flavorBuild == FlavorBuild.ENV_P) {
        "fr.lordatix.minors"
    } else {
        "fr.lordatix.minors.${flavorBuild.flavorPackageSuffixName}"
    }
}
