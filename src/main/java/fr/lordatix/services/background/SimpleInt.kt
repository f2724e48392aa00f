/*
 * Serializable wrapper for one integer, read from JSON key val and defaulting to 0.
 */
package fr.lordatix.services.background

import com.google.gson.annotations.SerializedName as b_2
import java.io.Serializable

data class SimpleInt(
        @b_2("val") var value: Int = 0) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
