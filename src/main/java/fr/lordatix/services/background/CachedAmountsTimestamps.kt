/*
 * Serializable holder pairing a cached amounts date with a timestamp string.
 */
package fr.lordatix.services.background

import java.io.Serializable
import java.util.Date

class CachedAmountsTimestamps : Serializable {
    var cachedAmountsDateTime: Date? = null
        set(cachedAmountsDateTime) {
            // Stores a copy, so later changes to the caller's Date do not alter this field; null
            // stays null.
            field = if (cachedAmountsDateTime == null) null else Date(cachedAmountsDateTime.time)
        }
    var cachedAmountsTimestamp: String? = null
        set

    companion object {
        /**
         * Fixed version id for Java serialization.
         */
        private const val serialVersionUID = 1L
    }
}
