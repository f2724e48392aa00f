/*
 * Groups one client alias with its list of AliasJson entries, which Gson reads from "clientAlias"
 * and "minorAliases"; Java serialization also works because each AliasJson entry is Serializable.
 */
package fr.lordatix.network.aliases

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AliasesJson(
        @SerializedName("clientAlias")
        val clientAlias: String,
        @SerializedName("minorAliases")
        val minorAliases: List<AliasJson>
) : Serializable {
    companion object {
        private const val serialVersionUID: Long = 1L
    }
}
