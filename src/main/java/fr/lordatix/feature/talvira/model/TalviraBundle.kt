/*
 * Serializable wrapper for a config map; Java serialization of it succeeds only if every map value
 * is serializable too.
 */
package fr.lordatix.feature.talvira.model

import java.io.Serializable

public data class TalviraBundle constructor(public val talviraConfig: HashMap<String, kotlin.Any>) : Serializable
