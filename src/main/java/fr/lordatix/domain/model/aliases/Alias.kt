package fr.lordatix.domain.model.aliases

import java.io.Serializable

/**
 * A minor's alias: the minor's name and the alias the minor signs in with.
 */
class Alias(minorName: String, minorAlias: String) : Serializable {
    val name: String = minorName
    val alias: String = minorAlias

    override fun equals(other: Any?) = other is Alias && name == other.name && alias == other.alias

    override fun hashCode() = name.hashCode() * 31 + alias.hashCode()

    override fun toString() = "Alias(name=$name, alias=$alias)"
}
