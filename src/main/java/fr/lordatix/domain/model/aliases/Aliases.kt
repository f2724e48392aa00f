/*
 * Pairs the client's alias with a list of minor aliases in one serializable object.
 */
package fr.lordatix.domain.model.aliases

import java.io.Serializable

data class Aliases(
    val clientAlias: String,
    val minorAliases: List<Alias>,
) : Serializable {
    companion object {
        private const val serialVersionUID = 10L
    }
}
