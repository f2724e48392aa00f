/*
 * Pairs a minor name with its alias; Gson fills both from the JSON keys "minorName" and
 * "minorAlias", and the class is Java-serializable under a fixed version ID.
 */
package fr.lordatix.network.aliases

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AliasJson(
        @SerializedName("minorName")
        val minorName: String,
        @SerializedName("minorAlias")
        val minorAlias: String
) : Serializable {
    companion object {
        private const val serialVersionUID: Long = 1L
    }
}
